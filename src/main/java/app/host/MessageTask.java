/*
 * Deferred text call for a BaseActivity that was called from a background thread: kind 0 repeats
 * updateDialogMessage and any other kind repeats showMessage. The call runs only if the owner's
 * activity is set and not finishing, so work posted after finish is dropped.
 */
package app.host;

public final class MessageTask implements Runnable {
    public final int kind;
    public final BaseActivity owner;
    public final String text;
    public MessageTask(BaseActivity baseActivity, String text, int kind) {
        this.kind = kind;
        this.owner = baseActivity;
        this.text = text;
    }
    @Override
    public final void run() {
        // BaseActivity posts kind 0 from updateDialogMessage and kind 1 from showMessage.
        switch (this.kind) {
            case 0: {
                final BaseActivity baseActivity = this.owner;
                final String s = this.text;
                if (baseActivity.activity == null) {
                    return;
                }
                if (baseActivity.activity.isFinishing()) {
                    return;
                }
                baseActivity.updateDialogMessage(s);
                return;
            }
            default: {
                final BaseActivity baseActivity = this.owner;
                final String s = this.text;
                if (baseActivity.activity == null) {
                    return;
                }
                if (baseActivity.activity.isFinishing()) {
                    return;
                }
                baseActivity.showMessage(s);
                return;
            }
        }
    }
}
