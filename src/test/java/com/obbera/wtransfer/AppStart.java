/*
 * Boots the application inside Robolectric with a local GreenMail SMTP server and a simulated USB
 * device attached, then launches whichever activity the manifest marks as launcher and prints one
 * line per visible text or clickable view. start() sets the mail.smtp.port system property and
 * registers the USB device before launch(), because the first screen is created during setup() and
 * may read both then. describe() walks the view tree recursively from the window's decor view and
 * returns all lines joined.
 */
package com.obbera.wtransfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.hardware.usb.UsbManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import static org.robolectric.Shadows.shadowOf;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Starts the app under Robolectric, its host here: resolves the launcher activity from the
 * manifest, creates it and prints the first screen's texts and controls. A GreenMail SMTP server
 * on this machine takes the feedback mail; an Apple device (vendor id 1452) is on the USB port.
 * Run: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The feedback screen's SMTP server on this machine (mail.smtp.port in res/raw/mail.properties).
        GreenMail smtp = new GreenMail(ServerSetupTest.SMTP.dynamicPort());
        // The server must be started before its port is read, because with dynamicPort() the
        // actual port is known only after start(); the property then carries that port to the
        // app's mail code.
        smtp.start();
        System.setProperty("mail.smtp.port", String.valueOf(smtp.getSmtp().getPort()));
        System.out.println("Feedback mail goes to GreenMail on localhost:" + smtp.getSmtp().getPort());
        // The iPhone on the USB port (the native library's stand-in answers for it).
        UsbManager usb = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
        // The second argument grants the app permission for this device, so the app can use it
        // without a permission request.
        shadowOf(usb).addOrUpdateUsbDevice(OtgFixtures.iphone(), true);
        Activity activity = launch();
        System.out.println("Started " + activity.getClass().getName() + ":");
        System.out.print(describe(activity.getWindow().getDecorView()));
    }

    /** Creates, starts and resumes the manifest's launcher activity. */
    public static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Only the first match is used; with no launcher activity in the manifest, get(0) throws
        // IndexOutOfBoundsException.
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
        // The resolved class name is loaded reflectively and narrowed with asSubclass, so a
        // manifest entry that is not an Activity fails here with ClassCastException.
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible in that order, so the
        // returned activity is fully on screen when its views are described.
        return Robolectric.buildActivity(launcher, main).setup().get();
    }

    /** One line per visible text or control: its class, id name and text. */
    public static String describe(View view) {
        StringBuilder out = new StringBuilder();
        // An INVISIBLE or GONE view is skipped with its whole subtree, so children marked VISIBLE
        // inside a hidden parent are never listed.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView || view.isClickable()) {
                // Views without an id print an empty id field, because getResourceEntryName would
                // throw for NO_ID.
                String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
                // Clickable views that are not TextViews, such as clickable containers, print
                // empty quotes.
                String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
                out.append("  ").append(view.getClass().getSimpleName()).append(" ").append(id)
                        .append(" \"").append(text).append("\"\n");
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    out.append(describe(group.getChildAt(i)));
                }
            }
        }
        return out.toString();
    }
}
