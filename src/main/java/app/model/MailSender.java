/*
 * Builds and sends one multipart message per call. settings reads the configuration, and sendEmail
 * builds the message and always reports exactly once to the given callback, with null on success
 * or the caught exception. As a Callback, onResult closes the activity's dialog, stores the send
 * time under feedback_email in the user preferences, and appends a success or failure message.
 */
package app.model;

import com.obbera.wtransfer.AppShell;
import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.wa.FeedbackActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import app.errors.Callback;
import app.log.AppLog;
import jakarta.mail.Message;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.InternetAddress;
import jakarta.mail.internet.MimeBodyPart;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;

/**
 * Sends mail with an attached file over SMTP (instance()); the server and the addresses come from
 * res/raw/mail.properties, each key overridable by a system property of the same name. Made with a
 * FeedbackActivity, it is the callback that shows how a feedback send ended.
 */
public class MailSender implements Callback {
    private static MailSender sender;
    public final FeedbackActivity activity;

    public MailSender(FeedbackActivity activity) {
        this.activity = activity;
    }

    /**
     * Shared sender created on the first call; its activity stays null.
     */
    public static synchronized MailSender instance() {
        if (sender == null) {
            sender = new MailSender(null);
        }
        return sender;
    }

    public static Properties settings() throws IOException {
        Properties props = new Properties();
        try (InputStream in = AppShell.context.getResources().openRawResource(R.raw.mail)) {
            props.load(in);
        }
        for (String name : props.stringPropertyNames()) {
            // Only keys present in the file can be overridden. A system property with no matching
            // file key is ignored.
            props.setProperty(name, System.getProperty(name, props.getProperty(name)));
        }
        return props;
    }

    /** Sends the mail (body as HTML, the file as a gzip attachment), then tells the callback. */
    public void sendEmail(String subject, String body, String attachmentPath, Callback callback) {
        Exception error = null;
        try {
            Properties props = settings();
            MimeMessage message = new MimeMessage(Session.getInstance(props));
            message.setFrom(new InternetAddress(props.getProperty("mail.from")));
            // The to value is a string, which jakarta.mail parses as a comma-separated address
            // list.
            message.setRecipients(Message.RecipientType.TO, props.getProperty("mail.to"));
            message.setSubject(subject, "UTF-8");
            MimeBodyPart text = new MimeBodyPart();
            text.setText(body, "UTF-8", "html");
            MimeBodyPart attachment = new MimeBodyPart();
            attachment.attachFile(attachmentPath, "application/gzip", null);
            message.setContent(new MimeMultipart(text, attachment));
            // Transport.send blocks on the network, so sendEmail must run off the main thread.
            Transport.send(message);
            AppLog.info("MailSender/sent.");
        } catch (Exception e) {
            AppLog.logException(e);
            error = e;
        }
        // Reached on both paths, so the callback hears about every attempt.
        callback.onResult(error);
    }

    /** Records the time of a successful send (the once-a-day limit reads it) and shows the outcome. */
    @Override
    public void onResult(Exception error) {
        activity.dismissDialog();
        if (error == null) {
            // Mode 0 is MODE_PRIVATE, and the value is in seconds, written as a decimal string.
            AppShell.context.getSharedPreferences("user", 0).edit()
                    .putString("feedback_email", String.valueOf(DbQueries.currentTimeSeconds())).apply();
            activity.appendMessageResource(R.string.feedback_atv_sent);
        } else {
            // String.valueOf shows a null exception message as the word null.
            activity.appendFormattedMessage(R.string.feedback_atv_send_failed, String.valueOf(error.getMessage()));
        }
    }
}
