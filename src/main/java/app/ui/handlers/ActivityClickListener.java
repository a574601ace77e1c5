/*
 * Routes clicks from three screens through one listener, with the constructor used fixing kind: 0
 * for ConversationActivity, 1 for CountryPicker, 2 for FeedbackActivity. Kinds 0 and 1 close the
 * screen's wrapped activity. Every other kind runs the feedback submit path. That path reads the
 * form, reads a last-send time in seconds from the "user" shared preferences under
 * "feedback_email", and hands the mail to JobDispatcher.executor. Since target is cast by kind,
 * kind and target type must always match.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.log.AppLog;
import app.model.MailSender;
import app.transfer2.BackgroundTask;
import com.obbera.wtransfer.AppShell;
import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.wa.ConversationActivity;
import com.obbera.wtransfer.UI.wa.CountryPicker;
import com.obbera.wtransfer.UI.wa.FeedbackActivity;
import task.JobDispatcher;

import java.util.Objects;

public class ActivityClickListener implements View.OnClickListener {
    /**
     * Holds the screen given to the constructor; onClick casts it according to kind, so a mismatch
     * would throw ClassCastException.
     */
    public final Object target;
    public final int kind;

    public ActivityClickListener(ConversationActivity conversationActivity) {
        this.kind = 0;
        this.target = conversationActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                Activity activity = ((ConversationActivity) this.target).activity;
                // Finishing is skipped when ConversationActivity.activity is null or already finishing.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                ((ConversationActivity) this.target).activity.finish();
                return;
            case 1:
                Activity activity2 = ((CountryPicker) this.target).activity;
                if (activity2 == null || activity2.isFinishing()) {
                    return;
                }
                ((CountryPicker) this.target).activity.finish();
                return;
            default:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
                Objects.requireNonNull(feedbackActivity);
                // The outer catch takes Error and the inner one Exception, so both kinds of
                // failure are logged and the click never throws.
                try {
                    try {
                        // When no item is selected (position -1) or the position is past the end
                        // of typeOptions, type stays the text "null". For example, position 2 with
                        // two options keeps "null".
                        int selectedItemPosition = feedbackActivity.typeSpinner.getSelectedItemPosition();
                        String type = "null";
                        if (selectedItemPosition >= 0) {
                            String[] typeOptions = feedbackActivity.typeOptions;
                            if (typeOptions.length > selectedItemPosition) {
                                type = typeOptions[selectedItemPosition];
                            }
                        }
                        String email = feedbackActivity.emailAddress.getText().toString();
                        String feedback = feedbackActivity.feedbackText.getText().toString();
                        // An empty email address skips sending and shows the input-email tip
                        // instead.
                        if (email != null && !email.isEmpty()) {
                            // Worked example: with a stored value of 1000 and now at 50000, the
                            // difference 49000 is under 86400 and sending is refused. With now at
                            // 90000, the difference 89000 passes.
                            long currentTimeSeconds = DbQueries.currentTimeSeconds();
                            // A missing, empty or non-numeric stored value leaves lastSendSeconds
                            // at 0, which never blocks sending.
                            long lastSendSeconds = 0;
                            try {
                                String stored = "";
                                try {
                                    stored = AppShell.context.getSharedPreferences("user", Context.MODE_PRIVATE).getString("feedback_email", "");
                                } catch (Exception e) {
                                    // A failed preferences read leaves stored empty, which
                                    // parseLong rejects, so lastSendSeconds stays 0.
                                    AppLog.logException(e);
                                }
                                lastSendSeconds = Long.parseLong(stored);
                            } catch (Exception unused) {
                            }
                            // Sending is blocked when the stored value is positive and now
                            // minus stored is under 86400 (less than a day since the last send).
                            if (lastSendSeconds > 0 && currentTimeSeconds - lastSendSeconds < 86400L) {
                                feedbackActivity.activity.appendMessageResource(R.string.feedback_atv_tip_send_email_frequency);
                                return;
                            }
                            // The sending message is shown before the job is queued, whether or
                            // not the executor accepts it.
                            feedbackActivity.activity.updateDialogMessage(feedbackActivity.getString(R.string.feedback_atv_tip_sending));
                            String body = "user email: " + email + "</br>" + feedback;
                            MailSender mailSender = new MailSender(feedbackActivity);
                            try {
                                // If the executor rejects the task, the exception is swallowed and
                                // no further message is shown.
                                JobDispatcher.executor.execute(new BackgroundTask(type, mailSender, body));
                            } catch (Exception unused2) {
                            }
                            return;
                        }
                        feedbackActivity.activity.appendMessageResource(R.string.feedback_atv_tip_input_email);
                    } catch (Exception e2) {
                        AppLog.logException(e2);
                    }
                } catch (Error e3) {
                    AppLog.logException(e3);
                }
                return;
        }
    }

    /**
     * Kind 1: onClick closes CountryPicker's activity.
     */
    public ActivityClickListener(CountryPicker countryPicker) {
        this.kind = 1;
        this.target = countryPicker;
    }

    /**
     * Kind 2 takes the default branch, which submits the feedback form.
     */
    public ActivityClickListener(FeedbackActivity feedbackActivity) {
        this.kind = 2;
        this.target = feedbackActivity;
    }
}
