/*
 * Shared helpers for the OTG tests. They build an Apple UsbDevice, start activities while
 * recording their controllers, and simulate plugging in the device and granting its permission.
 * They also find shown PopMessageDialogs by text and write an SQLite chat store with the iOS
 * WhatsApp table layout. start and closeScreens share the static started list, so a test class
 * that starts screens must call closeScreens after each test. Otherwise the screens, their timers
 * and the cancelRequested flag carry over into the next test. The waiting helpers rely on
 * PackagesFixtures.waitFor to poll a condition until it holds.
 */
package com.obbera.wtransfer;

import static com.obbera.wtransfer.PackagesFixtures.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obbera.wtransfer.UI.OTG.ConnectionActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.dialog.PopMessageDialog;

/** The iPhone on the USB port, its chat store, and the dialogs shared by the OTG tests. */
final class OtgFixtures {
    /** Every screen a test started; their poll timers are stopped after the test, and the once-per-run connection help flag is cleared. */
    static final List<ActivityController<?>> started = new ArrayList<>();

    static void closeScreens() {
        for (ActivityController<?> c : started) {
            // pause, stop and destroy follow the lifecycle order so every screen stops its timers;
            // clearing the list afterwards keeps a screen from being torn down twice.
            c.pause().stop().destroy();
        }
        started.clear();
        // Setting the flag back to false undoes what each test's setup set.
        app.host.AppFlags.cancelRequested = false;
    }

    /** An Apple device (vendor id 1452) as the USB host sees it. */
    static UsbDevice iphone() {
        // The device has no configurations, and the builder also needs an IUsbSerialReader, for
        // which the default is passed.
        return new UsbDevice.Builder("/dev/bus/usb/001/002", 1452, 0x12a8, 0, 0, 0, "Apple Inc.", "iPhone", "1.0",
                new UsbConfiguration[0], "0001", false, false, false, false, false).build(new IUsbSerialReader.Default());
    }

    /** Starts the screen an intent (e.g. one the app started) names. */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // The intent is copied and given the class, so an intent captured from another screen can
        // start the named type in the test application. setup runs the screen through create,
        // start and resume.
        ActivityController<T> controller = Robolectric.buildActivity(type,
                new Intent(intent).setClass(RuntimeEnvironment.getApplication(), type)).setup();
        started.add(controller);
        return controller.get();
    }

    /** Waits for the screen to start a screen of this type (skipping others it started) and returns its intent. */
    static Intent started(Activity from, Class<?> type) throws InterruptedException {
        // A one-element array lets the lambda hand its result out.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Each poll drains started intents until one names the wanted class. Non-matching
            // intents are consumed and dropped, so a later shadow lookup will not see them.
            for (Intent i; found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                found[0] = type.getName().equals(i.getComponent().getClassName()) ? i : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Plugs the iPhone in; the user allows the app to use it, and the system says so. */
    static void plugIn(ConnectionActivity activity) throws InterruptedException {
        UsbDevice iphone = iphone();
        UsbManager usb = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
        // The device is added with permission already granted; the helper then waits until the
        // screen has enabled appleUsbAttachState.
        shadowOf(usb).addOrUpdateUsbDevice(iphone, true);
        waitFor(() -> activity.appleUsbAttachState.isEnabled());
        // The permission broadcast carries the action the screen listens for and
        // EXTRA_PERMISSION_GRANTED true. The idle runs the receiver before plugIn returns.
        activity.sendBroadcast(new Intent("com.android.usb.USB_PERMISSION").putExtra(UsbManager.EXTRA_DEVICE, iphone)
                .putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static PopMessageDialog waitForDialog(FragmentActivity activity, String text) throws InterruptedException {
        // Polls until a matching dialog exists, then looks it up again to return it, because the
        // lambda can only return a boolean.
        waitFor(() -> dialog(activity, text) != null);
        return dialog(activity, text);
    }

    /** The shown message dialog whose text (or first picture's text) contains text, or null. */
    static PopMessageDialog dialog(FragmentActivity activity, String text) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only fragments still added to the manager count.
            if (f instanceof PopMessageDialog && f.isAdded()) {
                PopMessageDialog d = (PopMessageDialog) f;
                // Dialogs built with picture items are matched on the first item's text and others
                // on their message; String.valueOf turns a null into "null", so contains never
                // throws.
                String shown = d.imageItems != null && d.imageItems.length > 0 ? String.valueOf(d.imageItems[0].text) : String.valueOf(d.message);
                if (shown.contains(text)) {
                    return d;
                }
            }
        }
        return null;
    }

    /** A WhatsApp iOS chat store: one chat per name, each with the given texts (from the contact). */
    static File chatStorage(File file, String[] chats, String[][] texts) {
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        // Creates the five tables with the columns the readers use, although only the chat-session
        // and message tables get rows.
        db.execSQL("create table ZWACHATSESSION (Z_PK integer primary key, ZPARTNERNAME text, ZCONTACTJID text,"
                + " ZLASTMESSAGEDATE real, ZLASTMESSAGE integer, ZHIDDEN integer default 0)");
        db.execSQL("create table ZWAMESSAGE (Z_PK integer primary key, ZCHATSESSION integer, ZISFROMME integer, ZTEXT text,"
                + " ZMESSAGEDATE real, ZMESSAGETYPE integer, ZSTANZAID text, ZGROUPMEMBER integer, ZMEDIAITEM integer)");
        db.execSQL("create table ZWAMEDIAITEM (Z_PK integer primary key, ZMEDIALOCALPATH text, ZXMPPTHUMBPATH text,"
                + " ZMOVIEDURATION integer, ZAUTHORNAME text, ZFILESIZE integer)");
        db.execSQL("create table ZWAGROUPMEMBER (Z_PK integer primary key, ZMEMBERJID text)");
        db.execSQL("create table ZWAPROFILEPUSHNAME (Z_PK integer primary key, ZJID text, ZPUSHNAME text)");
        // id runs across all chats, so message keys and stanza ids stay unique. Each message
        // belongs to chat c+1, is marked as not from the user, and takes its date from id. For
        // example, {"Ann","Bob"} with {{"hi","how are you"},{"see you"}} gives messages 1 and 2 in
        // chat 1 and message 3 in chat 2.
        int id = 0;
        for (int c = 0; c < chats.length; c++) {
            for (String t : texts[c]) {
                db.execSQL("insert into ZWAMESSAGE (Z_PK, ZCHATSESSION, ZISFROMME, ZTEXT, ZMESSAGEDATE, ZMESSAGETYPE, ZSTANZAID)"
                        + " values (?, ?, 0, ?, ?, 0, ?)", new Object[]{++id, c + 1, t, 700000000 + id, "S" + id});
            }
            // The chat row is written after its messages, so ZLASTMESSAGE and ZLASTMESSAGEDATE
            // point at its last message: 2 for Ann and 3 for Bob in that example.
            db.execSQL("insert into ZWACHATSESSION (Z_PK, ZPARTNERNAME, ZCONTACTJID, ZLASTMESSAGEDATE, ZLASTMESSAGE)"
                    + " values (?, ?, ?, ?, ?)", new Object[]{c + 1, chats[c], "4912345" + c + "@s.whatsapp.net", 700000000 + id, id});
        }
        // The database is closed before the path is returned, so the file is complete when the app
        // opens it.
        db.close();
        return file;
    }
}
