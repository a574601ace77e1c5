/*
 * Carries one deferred dismissDialog, showProgress or hideProgress call for a BaseActivity that
 * was called from a background thread. run repeats the matching call only while the owner's
 * activity is set and not finishing.
 */
package app.host;

/**
 * Deferred dialog call. Kind 0 replays dismissDialog; kind 1 replays showProgress with its page
 * and item; every other value calls hideProgress.
 */
public final class DialogActionTask implements Runnable {
    public final int kind;
    public final BaseActivity owner;
    /**
     * Set only by the three-argument constructor. With the two-argument constructor they stay 0
     * and are never read.
     */
    public int page, item;

    public DialogActionTask(BaseActivity baseActivity, int kind) {
        this.kind  = kind;
        this.owner = baseActivity;
    }

    public DialogActionTask(BaseActivity baseActivity, int page, int item) {
        // Delegates with kind 1 so that run takes the showProgress branch.
        this(baseActivity, 1);
        this.page = page;
        this.item = item;
    }

    @Override
    public final void run() {
        final BaseActivity baseActivity = this.owner;
        // Each branch repeats the same liveness check, so a task posted before the activity
        // finished becomes a no-op.
        switch (this.kind) {
            case 0: {
                if (baseActivity.activity == null) {
                    return;
                }
                if (baseActivity.activity.isFinishing()) {
                    return;
                }
                baseActivity.dismissDialog();
                return;
            }
            case 1: {
                if (baseActivity.activity == null) {
                    return;
                }
                if (baseActivity.activity.isFinishing()) {
                    return;
                }
                baseActivity.showProgress(page, item);
                return;
            }
            default: {
                if (baseActivity.activity == null) {
                    return;
                }
                if (baseActivity.activity.isFinishing()) {
                    return;
                }
                baseActivity.hideProgress();
                return;
            }
        }
    }
}
