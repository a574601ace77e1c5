package com.obbera.wtransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obbera.wtransfer.UI.OTG.ConnectionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.dialog.PopMessageDialog;
import app.host.AppFlags;
import app.stub.ShadowJni;
import app.transfer2.ConnectionPollTask;

/** J8: an iPhone on the USB port (Robolectric's USB manager) paired through the device stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IphoneConnectionTest {
    UsbDevice iphone = iphone();

    static final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void freshDevice() {
        ShadowJni.reset();
        // The connection help opens once per run; these tests look at other dialogs.
        AppFlags.cancelRequested = true;
    }

    /** Stops the screens' poll timers. */
    @After
    public void closeScreens() {
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
        started.clear();
    }

    @Test
    public void attachedIphoneIsPermittedPairedAndReturned() throws Exception {
        ConnectionActivity activity = start(new Intent().putExtra("backup_dir", "/pkg").putExtra("transfer_type", 3)
                .putExtra("connect_type", 4097).putExtra("AppType", 2));
        plugIn(activity);
        waitFor(activity::isFinishing);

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
        ShadowJni.setPairAnswer(-18);
        ConnectionActivity activity = start(new Intent().putExtra("connect_type", 4098).putExtra("AppType", 1));
        plugIn(activity);
        PopMessageDialog tip = waitForDialog(activity, activity.getString(R.string.connection_activity_tip_user_denied_pairing));
        assertNotNull(tip);
        assertFalse(activity.iosPairState.isEnabled());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void restoreStatusDecidesWhetherTheTransferMayStart() throws Exception {
        int[] states = {-211, -37, -17, -5};
        int[] texts = {R.string.trans_activity_iphone_find_my_phone_protected, R.string.trans_activity_iphone_find_my_phone_protected,
                R.string.trans_activity_iphone_password_protected, 0};
        for (int i = 0; i < states.length; i++) {
            ShadowJni.setRestoreStatus(states[i]);
            ConnectionActivity activity = start(new Intent().putExtra("backup_dir", "/pkg").putExtra("connect_type", 4097));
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
        for (int i = 0; i < 6; i++) {
            activity.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, iphone));
            activity.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, iphone));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Nine polls of 3.5 s make the 30 s window.
        for (int i = 0; i < 9; i++) {
            new ConnectionPollTask(activity, 1).run();
        }
        assertNotNull(waitForDialog(activity, activity.getString(R.string.connection_activity_tip_too_frequent_attache, 6, 6)));
    }

    /** An Apple device (vendor id 1452) as the USB host sees it. */
    static UsbDevice iphone() {
        return new UsbDevice.Builder("/dev/bus/usb/001/002", 1452, 0x12a8, 0, 0, 0, "Apple Inc.", "iPhone", "1.0",
                new UsbConfiguration[0], "0001", false, false, false, false, false).build(new IUsbSerialReader.Default());
    }

    static ConnectionActivity start(Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConnectionActivity.class).putExtras(extras);
        ActivityController<ConnectionActivity> controller = Robolectric.buildActivity(ConnectionActivity.class, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Plugs the iPhone in; the user allows the app to use it, and the system says so. */
    static void plugIn(ConnectionActivity activity) throws InterruptedException {
        UsbDevice iphone = iphone();
        UsbManager usb = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
        shadowOf(usb).addOrUpdateUsbDevice(iphone, true);
        waitFor(() -> activity.appleUsbAttachState.isEnabled());
        activity.sendBroadcast(new Intent("com.android.usb.USB_PERMISSION").putExtra(UsbManager.EXTRA_DEVICE, iphone)
                .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the poll timers tick every 3.5 s). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    static PopMessageDialog waitForDialog(FragmentActivity activity, String text) throws InterruptedException {
        for (int i = 0; i < 1000 && dialog(activity, text) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return dialog(activity, text);
    }

    /** The shown message dialog whose text contains text, or null. */
    static PopMessageDialog dialog(FragmentActivity activity, String text) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PopMessageDialog && f.isAdded() && String.valueOf(((PopMessageDialog) f).message).contains(text)) {
                return (PopMessageDialog) f;
            }
        }
        return null;
    }
}
