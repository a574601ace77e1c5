/*
 * Deferred runnable that holds either a pending startActivityForResult call or a pending view
 * visibility change, chosen by kind and carried in two untyped object slots plus an int.
 * BaseActivity posts the kind 0 form to UiThreadHelper.mainHandler when it is called off the main
 * thread. run replays the call only while the activity is set and not finishing.
 */
package app.host;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.dialog.UiThreadHelper;

public final class ActivityTask implements Runnable {
    /**
     * Kind 0 means first is a BaseActivity, second an Intent and code a request code. Kind 1 means
     * first is an Activity, second a View and code a visibility value.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final int code;

    public ActivityTask(BaseActivity baseActivity, Intent intent, int requestCode) {
        this.kind = 0;
        this.first = baseActivity;
        this.second = intent;
        this.code = requestCode;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                BaseActivity baseActivity = (BaseActivity)this.first;
                Intent intent = (Intent)this.second;
                int requestCode = this.code;
                if (baseActivity.activity == null) {
                    return;
                }
                if (baseActivity.activity.isFinishing()) {
                    return;
                }
                // Re-enters the overridden method, which takes its direct branch and calls the
                // framework start when run on the main thread.
                baseActivity.startActivityForResult(intent, requestCode);
                return;
            }
            default: {
                Activity activity = (Activity)this.first;
                View view = (View)this.second;
                int visibility = this.code;
                Handler mainHandler = UiThreadHelper.mainHandler;
                if (activity == null) {
                    return;
                }
                if (activity.isFinishing()) {
                    return;
                }
                // Applied only if the activity exists and is not finishing, so a change posted
                // after finish is dropped.
                view.setVisibility(visibility);
                return;
            }
        }
    }
    public ActivityTask(final Activity first, final View second, final int visibility) {
        this.kind  = 1;
        this.first = first;
        this.second = second;
        this.code = visibility;
    }
}
