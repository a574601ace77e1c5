package com.obbera.wtransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;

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
import org.robolectric.shadows.ShadowSystemClock;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.zip.GZIPInputStream;

import app.dialog.PopMessageDialog;
import app.log.AppLog;
import app.log.StoragePaths;
import jakarta.mail.BodyPart;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

/** J13/J15: feedback mail with the day's log, sent to GreenMail as the local SMTP server. */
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
        AppLog.info("feedback test log line");
        File log = new File(StoragePaths.getTypedDir(2), AppLog.FILE_NAME);
        for (long end = System.currentTimeMillis() + 30000; !(log.isFile() && new String(Files.readAllBytes(log.toPath()),
                StandardCharsets.UTF_8).contains("feedback test log line")) && System.currentTimeMillis() < end; ) Thread.sleep(10);

        submit("me@example.com", "The transfer stopped.");
        assertTrue(smtp.waitForIncomingEmail(30000, 1));
        MimeMessage mail = smtp.getReceivedMessages()[0];
        assertEquals(AppShell.appName() + "." + Build.VERSION.SDK_INT + "." + Build.VERSION.RELEASE + "."
                + Build.BRAND + "." + Build.MANUFACTURER + "." + Build.MODEL + "/Other", mail.getSubject());
        assertEquals("feedback@localhost", mail.getAllRecipients()[0].toString());
        MimeMultipart parts = (MimeMultipart) mail.getContent();
        String body = parts.getBodyPart(0).getContent().toString();
        assertTrue(body, body.contains("user email: me@example.com") && body.contains("The transfer stopped."));
        BodyPart attachment = parts.getBodyPart(1);
        assertEquals(new File(StoragePaths.getTypedDir(2)).getName() + ".gz", attachment.getFileName());
        ByteArrayOutputStream unzipped = new ByteArrayOutputStream();
        try (InputStream in = new GZIPInputStream(attachment.getInputStream())) {
            in.transferTo(unzipped);
        }
        assertTrue(unzipped.toString("UTF-8").contains("feedback test log line"));
        assertTrue(waitForMessage("has been sent"));
    }

    @Test
    public void emptyEmailIsRefused() throws Exception {
        submit("", "no address");
        assertTrue(waitForMessage(screen.getString(R.string.feedback_atv_tip_input_email)));
        assertEquals(0, smtp.getReceivedMessages().length);
    }

    @Test
    public void oneFeedbackADay() throws Exception {
        ShadowSystemClock.advanceBy(Duration.ofDays(30)); // the emulated clock starts at 1970
        submit("me@example.com", "first");
        assertTrue(waitForMessage("has been sent"));

        submit("me@example.com", "again");
        assertTrue(waitForMessage(screen.getString(R.string.feedback_atv_tip_send_email_frequency)));

        ShadowSystemClock.advanceBy(Duration.ofDays(1).plusMinutes(1));
        submit("me@example.com", "next day");
        assertTrue(waitForMessage("has been sent", 2));
        assertEquals(2, smtp.getReceivedMessages().length);
    }

    @Test
    public void smtpFailureIsShown() throws Exception {
        smtp.stop();
        submit("me@example.com", "nobody listens");
        assertTrue(waitForMessage("could not be sent"));
        assertEquals("", screen.getSharedPreferences("user", 0).getString("feedback_email", ""));
    }

    private void submit(String email, String text) {
        screen.emailAddress.setText(email);
        screen.feedbackText.setText(text);
        screen.submitButton.performClick();
    }

    private boolean waitForMessage(String text) throws InterruptedException {
        return waitForMessage(text, 1);
    }

    /** Waits for count message dialogs holding the text, running the main looper meanwhile. */
    private boolean waitForMessage(String text, int count) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            int found = 0;
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof PopMessageDialog && String.valueOf(((PopMessageDialog) f).message).contains(text)) {
                    found++;
                }
            }
            if (found >= count) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
