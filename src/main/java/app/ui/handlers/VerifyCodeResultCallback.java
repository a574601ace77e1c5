/*
 * Carries the results of VerifyCodeActivity's background requests back to that activity, picking
 * the handler by kind. Kind 0 takes the quest response, kind 1 the SMS code response, and any
 * other kind ends the screen with an integer result. Kinds 0 and 1 run their handler directly when
 * already on the main thread, and otherwise post a DeliverValueRunnable to
 * UiThreadHelper.mainHandler.
 */
package app.ui.handlers;

import android.os.Looper;

import app.dialog.UiThreadHelper;
import app.log.AppLog;
import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.wa.VerifyCodeActivity;
import task.RestoreResult;
import task.TaskCallback;

public class VerifyCodeResultCallback extends TaskCallback {
    public final VerifyCodeActivity activity;
    public final int kind;

    public VerifyCodeResultCallback(VerifyCodeActivity verifyCodeActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = verifyCodeActivity;
    }

    /**
     * Reached through deliverFrom. Nothing is delivered once VerifyCodeActivity.activity is finishing.
     */
    private void deliverResult(Object result) {
        // The handler receives VerifyCodeActivity.activity cast back to VerifyCodeActivity.
        if (this.activity.activity.isFinishing()) {
            return;
        }
        VerifyCodeActivity.handleSmsCodeResponse((VerifyCodeActivity) this.activity.activity, (String) result);
    }

    public static void deliverFrom(VerifyCodeResultCallback callback, Object result) {
        callback.deliverResult(result);
    }

    @Override // transfer.task.TaskCallback
    public void onError(Exception exc) {
        // Kinds 0 and 1 share one error path: log, hide progress, and show the network tip only
        // when the exception text contains "null".
        switch (this.kind) {
            case 0:
                AppLog.logError(exc);
                this.activity.hideProgress();
                if (exc.toString().contains("null")) {
                    this.activity.appendMessageResource(R.string.verify_err_network_connect);
                    return;
                }
                return;
            case 1:
                AppLog.logError(exc);
                this.activity.hideProgress();
                if (exc.toString().contains("null")) {
                    this.activity.appendMessageResource(R.string.verify_err_network_connect);
                    return;
                }
                return;
            default:
                AppLog.logError(exc);
                VerifyCodeActivity verifyCodeActivity = this.activity;
                // Clears busy and finishes with 0 on error, whereas success passes the returned
                // integer.
                verifyCodeActivity.busy = false;
                verifyCodeActivity.finishWithResult(0);
                return;
        }
    }

    @Override // transfer.task.TaskCallback
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    VerifyCodeActivity.handleQuestResponse(this.activity, (String) result);
                    return;
                } else {
                    UiThreadHelper.mainHandler.post(new com.google.android.datatransport.runtime.scheduling.jobscheduling.DeliverValueRunnable(this, result));
                    return;
                }
            case 1:
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    VerifyCodeActivity.handleSmsCodeResponse(this.activity, (String) result);
                    return;
                } else {
                    // Kind 1 posts with an extra null argument, while kind 0 does not.
                    UiThreadHelper.mainHandler.post(new com.google.android.datatransport.runtime.scheduling.jobscheduling.DeliverValueRunnable(this, result, null));
                    return;
                }
            default:
                VerifyCodeActivity verifyCodeActivity = this.activity;
                verifyCodeActivity.busy = false;
                // The result must be an Integer, or the cast throws ClassCastException.
                verifyCodeActivity.finishWithResult(((Integer) result).intValue());
                return;
        }
    }

    /** Sign-in replies come only through onSuccess and onError. */
    @Override // task.TaskCallback
    public void onResult(RestoreResult result) {
    }
}
