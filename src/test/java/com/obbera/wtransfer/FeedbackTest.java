/*
 * Checks the feedback screen's mail path against a GreenMail SMTP server started fresh for each
 * test on a free port and published to the app through the mail.smtp.port system property. Tests
 * fill the email and text fields, click submit, then poll the fragment manager for
 * PopMessageDialog instances holding the expected text, since sending and its result dialog happen
 * asynchronously. The screen records the last successful send in the user preferences under
 * feedback_email as seconds, which the once-a-day test rewrites to move that send into the past.
 * tearDown stops the server and clears the property so later tests do not reach a stopped port.
 */
package com.obbera.wtransfer;

import static com.obbera.wtransfer.PackagesFixtures.textOf;
import static com.obbera.wtransfer.PackagesFixtures.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.os.Build;

import androidx.fragment.app.Fragment;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;
import com.obbera.wtransfer.UI.wa.FeedbackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import app.dialog.PopMessageDialog;
import app.log.AppLog;
import app.log.StoragePaths;
import jakarta.mail.BodyPart;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

/** Feedback mail with the day's log, sent to GreenMail as the local SMTP server. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private GreenMail smtp;
    private FeedbackActivity screen;

    @Before
    public void setUp() {
        smtp = new GreenMail(ServerSetupTest.SMTP.dynamicPort());
        smtp.start();
        System.setProperty("mail.smtp.port", String.valueOf(smtp.getSmtp().getPort()));
        StoragePaths.cachedLogDir = null; // the previous test's app folders are gone
        screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        smtp.stop();
        System.clearProperty("mail.smtp.port");
    }

    @Test
    public void feedbackArrivesWithSubjectTextAndTheDaysLog() throws Exception {
        // The log line reaches the file asynchronously, so the test waits until it is in the log
        // folder returned by getTypedDir(2) before submitting; otherwise the attachment could miss
        // it.
        AppLog.info("feedback test log line");
        File log = new File(StoragePaths.getTypedDir(2), AppLog.FILE_NAME);
        waitFor(() -> textOf(log).contains("feedback test log line"));

        submit("me@example.com", "The transfer stopped.");
        // Allows up to 30 seconds for one message, since the send does not finish within the
        // click.
        assertTrue(smtp.waitForIncomingEmail(30000, 1));
        MimeMessage mail = smtp.getReceivedMessages()[0];
        // The subject joins the app name, SDK level, release, brand, manufacturer and model with
        // dots and ends with "/Other".
        assertEquals(AppShell.appName() + "." + Build.VERSION.SDK_INT + "." + Build.VERSION.RELEASE + "."
                + Build.BRAND + "." + Build.MANUFACTURER + "." + Build.MODEL + "/Other", mail.getSubject());
        assertEquals("feedback@localhost", mail.getAllRecipients()[0].toString());
        MimeMultipart parts = (MimeMultipart) mail.getContent();
        // The first body part holds the user's address and text.
        String body = parts.getBodyPart(0).getContent().toString();
        assertTrue(body, body.contains("user email: me@example.com") && body.contains("The transfer stopped."));
        // The second body part is the day's log folder gzipped into one file named after that
        // folder.
        BodyPart attachment = parts.getBodyPart(1);
        assertEquals(new File(StoragePaths.getTypedDir(2)).getName() + ".gz", attachment.getFileName());
        ByteArrayOutputStream unzipped = new ByteArrayOutputStream();
        try (InputStream in = new GZIPInputStream(attachment.getInputStream())) {
            in.transferTo(unzipped);
        }
        assertTrue(unzipped.toString("UTF-8").contains("feedback test log line"));
        waitForMessage("has been sent", 1);
    }

    @Test
    public void emptyEmailIsRefused() throws Exception {
        submit("", "no address");
        // A missing address is refused with the screen's input-email tip, and the server receives
        // nothing.
        waitForMessage(screen.getString(R.string.feedback_atv_tip_input_email), 1);
        assertEquals(0, smtp.getReceivedMessages().length);
    }

    @Test
    public void oneFeedbackADay() throws Exception {
        submit("me@example.com", "first");
        waitForMessage("has been sent", 1);

        submit("me@example.com", "again");
        // A second submit on the same day is refused with the frequency tip; count 1 because only
        // this dialog holds that text.
        waitForMessage(screen.getString(R.string.feedback_atv_tip_send_email_frequency), 1);

        // A day and a minute later: the last send's time, in seconds, moves back by as much.
        SharedPreferences user = screen.getSharedPreferences("user", 0);
        // The stored value is parsed, lowered by 86460 seconds and written back as a string: a
        // stored 1000000 becomes 913540, more than a day before the first send.
        user.edit().putString("feedback_email", String.valueOf(Long.parseLong(user.getString("feedback_email", "")) - 86460)).commit();
        submit("me@example.com", "next day");
        // Count 2 because the first success dialog is still among the fragments alongside the new
        // one.
        waitForMessage("has been sent", 2);
        assertEquals(2, smtp.getReceivedMessages().length);
    }

    @Test
    public void smtpFailureIsShown() throws Exception {
        // Stopping the server before submit makes the SMTP connection fail.
        smtp.stop();
        submit("me@example.com", "nobody listens");
        waitForMessage("could not be sent", 1);
        // A failed send leaves feedback_email unset, so the daily limit is not used up.
        assertEquals("", screen.getSharedPreferences("user", 0).getString("feedback_email", ""));
    }

    private void submit(String email, String text) {
        screen.emailAddress.setText(email);
        screen.feedbackText.setText(text);
        screen.submitButton.performClick();
    }

    /** Waits for count message dialogs holding the text. */
    private void waitForMessage(String text, int count) throws InterruptedException {
        waitFor(() -> {
            int found = 0;
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // String.valueOf turns a null message into "null", which none of the texts checked
                // here match.
                if (f instanceof PopMessageDialog && String.valueOf(((PopMessageDialog) f).message).contains(text)) {
                    found++;
                }
            }
            // Counting with >= keeps earlier dialogs with the same text from making the wait fail.
            return found >= count;
        });
    }
}
