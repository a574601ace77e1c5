/*
 * Deferred resource-message call for a BaseActivity, posted when it is called off the main thread.
 * Kind 0 repeats showMessageResource, which reuses the shared dialog. Any other kind repeats
 * appendMessageResource, which builds a new dialog.
 */
package app.host;

public final class ResourceMessageTask implements Runnable {
    public final int kind;
    public final BaseActivity owner;
    /**
     * Resource id looked up only when the task runs, against the activity's resources.
     */
    public final int resId;

    public ResourceMessageTask(BaseActivity baseActivity, int textResId, int kind) {
        this.kind  = kind;
        this.owner = baseActivity;
        this.resId = textResId;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final BaseActivity baseActivity = this.owner;
                final int textResId = resId;

                // A null activity means onCreate never completed, so nothing is shown.
                if (baseActivity.activity == null) {
                    return;
                }
                if (baseActivity.activity.isFinishing()) {
                    return;
                }
                baseActivity.showMessageResource(textResId);
                return;
            }
            default: {
                final BaseActivity baseActivity = this.owner;
                final int textResId = resId;

                if (baseActivity.activity == null) {
                    return;
                }
                if (baseActivity.activity.isFinishing()) {
                    return;
                }
                baseActivity.appendMessageResource(textResId);
                return;
            }
        }
    }
}
