/*
 * Exercises ConnectionActivity's iPhone steps: USB attach, USB permission and pairing. Each step
 * enables its own state view when it passes, and the screen finishes with result code 8194 only
 * after all of them. ShadowJni setters choose the pairing answer, the restore status and whether
 * the native layer is loaded. ConnectionPollTask is run directly so that a poll happens without
 * waiting for the screen's timer. Results and dialogs are read back through Robolectric shadows
 * and the OtgFixtures lookups.
 */
package com.obbera.wtransfer;

import static com.obbera.wtransfer.OtgFixtures.dialog;
import static com.obbera.wtransfer.OtgFixtures.iphone;
import static com.obbera.wtransfer.OtgFixtures.plugIn;
import static com.obbera.wtransfer.PackagesFixtures.waitFor;
import static com.obbera.wtransfer.OtgFixtures.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.os.Looper;

import com.obbera.wtransfer.UI.OTG.ConnectionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.dialog.PopMessageDialog;
import app.host.AppFlags;
import app.stub.ShadowJni;
import app.transfer2.ConnectionPollTask;

/** An iPhone on the USB port (Robolectric's USB manager) paired through the device stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IphoneConnectionTest {

    @Before
    public void freshDevice() {
        // The connection help opens once per run; these tests look at other dialogs.
        AppFlags.cancelRequested = true;
    }

    @After
    public void closeScreens() {
        OtgFixtures.closeScreens();
    }

    @Test
    public void attachedIphoneIsPermittedPairedAndReturned() throws Exception {
        // The extras given on start must return unchanged in the result intent; backup_dir,
        // transfer_type and AppType are checked below.
        ConnectionActivity activity = start(new Intent().putExtra("backup_dir", "/pkg").putExtra("transfer_type", 3)
                .putExtra("connect_type", 4097).putExtra("AppType", 2));
        plugIn(activity);
        waitFor(activity::isFinishing);

        // Each state view is enabled only once its step passed; attach, permission and pairing
        // must all be on when the screen finishes.
        assertTrue(activity.appleUsbAttachState.isEnabled());
        assertTrue(activity.usbPermissionState.isEnabled());
        assertTrue(activity.iosPairState.isEnabled());
        ShadowActivity result = shadowOf(activity);
        assertEquals(8194, result.getResultCode());
        assertEquals("/pkg", result.getResultIntent().getStringExtra("backup_dir"));
        assertEquals(3, result.getResultIntent().getIntExtra("transfer_type", -1));
        assertEquals(2, result.getResultIntent().getIntExtra("AppType", -1));
    }

    @Test
    public void deniedPairingShowsTheTipAndKeepsWaiting() throws Exception {
        // A pairing answer of -18 must bring up the user-denied tip, leave the pair state off and
        // keep the screen waiting.
        ShadowJni.setPairAnswer(-18);
        ConnectionActivity activity = start(new Intent().putExtra("connect_type", 4098).putExtra("AppType", 1));
        plugIn(activity);
        PopMessageDialog tip = waitForDialog(activity, activity.getString(R.string.connection_activity_tip_user_denied_pairing));
        assertNotNull(tip);
        assertFalse(activity.iosPairState.isEnabled());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aPairingCallThatThrowsIsNoPairing() throws Exception {
        ConnectionActivity activity = start(new Intent().putExtra("connect_type", 4098));
        // Setting usbReady directly lets the poll skip attach and permission. With ShadowJni
        // unloaded the pairing call throws, and the poll must treat that as not paired rather than
        // finish.
        activity.usbReady = true;
        ShadowJni.setLoaded(false);
        new ConnectionPollTask(activity, 0).run();
        shadowOf(Looper.getMainLooper()).idle();
        // Loaded is restored before the asserts so that a failed assert still leaves the native
        // layer available to later tests.
        ShadowJni.setLoaded(true);
        assertFalse(activity.iosPairState.isEnabled());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void restoreStatusDecidesWhetherTheTransferMayStart() throws Exception {
        // The arrays are paired by index: -211 must show the find-my-phone tip and -17 the
        // password tip. A 0 text marks -5, which must let the screen finish with 8194.
        int[] states = {-211, -17, -5};
        int[] texts = {R.string.trans_activity_iphone_find_my_phone_protected, R.string.trans_activity_iphone_password_protected, 0};
        for (int i = 0; i < states.length; i++) {
            ShadowJni.setRestoreStatus(states[i]);
            ConnectionActivity activity = start(new Intent().putExtra("backup_dir", "/pkg").putExtra("connect_type", 4097));
            // onIosPairDone is called directly, skipping USB and pairing, so only the restore
            // status decides whether the transfer may start.
            activity.onIosPairDone();
            shadowOf(Looper.getMainLooper()).idle();
            if (texts[i] != 0) {
                assertNotNull(dialog(activity, activity.getString(texts[i])));
                assertFalse(activity.isFinishing());
            } else {
                // Any other status counts as ready.
                assertEquals(8194, shadowOf(activity).getResultCode());
            }
        }
    }

    @Test
    public void tooFrequentPlugging() throws Exception {
        ConnectionActivity activity = start(new Intent().putExtra("connect_type", 4098));
        // Six attach and detach broadcasts are sent back to back; the idle delivers each pair
        // before the next is sent.
        for (int i = 0; i < 6; i++) {
            activity.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, iphone()));
            activity.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, iphone()));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Nine polls of 3.5 s make the 30 s window.
        for (int i = 0; i < 9; i++) {
            // Each run counts as one poll. The expected tip text is formatted with 6 twice,
            // matching the six replugs sent above.
            new ConnectionPollTask(activity, 1).run();
        }
        assertNotNull(waitForDialog(activity, activity.getString(R.string.connection_activity_tip_too_frequent_attache, 6, 6)));
    }

    /**
     * Goes through OtgFixtures.start so the screen is recorded and closeScreens can destroy it.
     */
    static ConnectionActivity start(Intent extras) {
        return OtgFixtures.start(ConnectionActivity.class, extras);
    }
}
