/*
 * Holds the text, labels and click listeners of one showConfirmDialog call made off the main
 * thread, so BaseActivity can post it to a handler and repeat the call later.
 */
package app.host;

import android.view.View;

/**
 * Deferred replay of showConfirmDialog. Values go back in the order received.
 */
public final class ConfirmDialogTask implements Runnable {
    public final BaseActivity owner;
    public final String text;
    public final String positiveLabel;
    public final View.OnClickListener positiveListener;
    public final String negativeLabel;
    public final View.OnClickListener negativeListener;

    public ConfirmDialogTask(BaseActivity owner, String text, String positiveLabel,
         View.OnClickListener positiveListener, String negativeLabel,
         View.OnClickListener negativeListener) {
        this.owner = owner;
        this.text = text;
        this.positiveLabel = positiveLabel;
        this.positiveListener = positiveListener;
        this.negativeLabel = negativeLabel;
        this.negativeListener = negativeListener;
    }

    @Override
    public final void run() {
        // Dropped if the owner never finished onCreate or is now finishing. Otherwise
        // showConfirmDialog runs again and, on the main thread, shows the dialog at once.
        if (owner.activity != null) {
            if (!owner.activity.isFinishing()) {
                owner.showConfirmDialog(text, positiveLabel, positiveListener, negativeLabel, negativeListener);
            }
        }
    }

}
