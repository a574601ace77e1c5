/*
 * Carries the results of background requests from the security-code and login screens back to
 * their UI. kind fixes both the behavior and the target's type: 0 and 1 for
 * SecurityCodeVerifyActivity, 2 for LoginActivity. For kinds 0 and 2, onSuccess calls the static
 * handler directly on the main thread and otherwise posts a DeliverValueRunnable to
 * UiThreadHelper.mainHandler. Kind 1 ends the verify screen with an integer result, which is 0 on
 * error.
 */
package app.ui.handlers;

import android.os.Looper;

import app.dialog.UiThreadHelper;
import app.log.AppLog;
import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.wa.LoginActivity;
import com.obbera.wtransfer.UI.wa.SecurityCodeVerifyActivity;
import task.RestoreResult;
import task.TaskCallback;

public class SecurityCodeResultCallback extends TaskCallback {
    /**
     * Typed as Object and cast by kind at each use.
     */
    public final Object target;
    public final int kind;

    public SecurityCodeResultCallback(LoginActivity loginActivity) {
        super(1);
        this.kind = 2;
        this.target = loginActivity;
    }

    /**
     * kind must be 0 or 1. Any other value takes the LoginActivity branches, where the cast throws
     * ClassCastException.
     */
    public SecurityCodeResultCallback(SecurityCodeVerifyActivity securityCodeVerifyActivity, int kind) {
        super(1);
        this.kind = kind;
        this.target = securityCodeVerifyActivity;
    }

    /**
     * Reached through deliverFrom. Nothing is delivered once LoginActivity.activity is finishing.
     */
    private void deliverResult(Object result) {
        if (((LoginActivity) this.target).activity.isFinishing()) {
            return;
        }
        LoginActivity.handleExistResult((LoginActivity) ((LoginActivity) this.target).activity, (String) result);
    }

    public static void deliverFrom(SecurityCodeResultCallback callback, Object result) {
        callback.deliverResult(result);
    }

    @Override // transfer.task.TaskCallback
    public void onError(Exception exc) {
        switch (this.kind) {
            case 0:
                AppLog.logError(exc);
                ((SecurityCodeVerifyActivity) this.target).hideProgress();
                // The test is a case-sensitive substring match on the exception's toString, which
                // includes its class name and message. Other errors are only logged, and progress
                // is still hidden.
                if (exc.toString().contains("null")) {
                    ((SecurityCodeVerifyActivity) this.target).appendMessageResource(R.string.verify_err_network_connect);
                    return;
                }
                return;
            case 1:
                AppLog.logError(exc);
                SecurityCodeVerifyActivity securityCodeVerifyActivity = (SecurityCodeVerifyActivity) this.target;
                // Clears the in-flight flag before finishing with 0, matching the success path,
                // which passes the returned integer instead.
                securityCodeVerifyActivity.requesting = false;
                securityCodeVerifyActivity.finishWithResult(0);
                return;
            default:
                ((LoginActivity) this.target).hideProgress();
                if (exc.toString().contains("null")) {
                    ((LoginActivity) this.target).appendMessageResource(R.string.verify_err_network_connect);
                    return;
                } else {
                    AppLog.logError(exc);
                    return;
                }
        }
    }

    @Override // transfer.task.TaskCallback
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                // Off the main thread the result is posted to the main handler, so the activity
                // handler always runs on the UI thread. This branch passes an extra null argument;
                // the login branch does not.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    SecurityCodeVerifyActivity.handleVerifyResult((SecurityCodeVerifyActivity) this.target, (String) result);
                    return;
                } else {
                    UiThreadHelper.mainHandler.post(new com.google.android.datatransport.runtime.scheduling.jobscheduling.DeliverValueRunnable(this, result, null));
                    return;
                }
            case 1:
                SecurityCodeVerifyActivity securityCodeVerifyActivity = (SecurityCodeVerifyActivity) this.target;
                securityCodeVerifyActivity.requesting = false;
                // The result must be an Integer, or the cast throws ClassCastException.
                securityCodeVerifyActivity.finishWithResult(((Integer) result).intValue());
                return;
            default:
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    LoginActivity.handleExistResult((LoginActivity) this.target, (String) result);
                    return;
                } else {
                    UiThreadHelper.mainHandler.post(new com.google.android.datatransport.runtime.scheduling.jobscheduling.DeliverValueRunnable(this, result));
                    return;
                }
        }
    }

    /** Sign-in replies come only through onSuccess and onError. */
    @Override // task.TaskCallback
    public void onResult(RestoreResult result) {
    }
}
