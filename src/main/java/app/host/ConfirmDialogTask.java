package app.host;

import android.view.View;

/**
 * Deferred replay of showConfirmDialog. Whatever the field names say, values go back in the order
 * received: title becomes the dialog text and message the OK label.
 */
public final class ConfirmDialogTask implements Runnable {
    public final BaseActivity owner;
    public final String title;
    public final String message;
    public final View.OnClickListener positiveListener;
    public final String negativeLabel;
    public final View.OnClickListener negativeListener;

    public ConfirmDialogTask(BaseActivity owner, String title, String message,
         View.OnClickListener positiveListener, String negativeLabel,
         View.OnClickListener negativeListener) {
        this.owner = owner;
        this.title = title;
        this.message = message;
        this.positiveListener = positiveListener;
        this.negativeLabel = negativeLabel;
        this.negativeListener = negativeListener;
    }

    @Override
    public final void run() {
        final BaseActivity me = owner;
        String t1 = title;
        String t2 = message;
        View.OnClickListener l1 = positiveListener;
        String t3 = negativeLabel;
        View.OnClickListener l2 = negativeListener;
        // Dropped with no log when the activity is gone or finishing.
        if (me.activity != null) {
            if (!me.activity.isFinishing()) {
                me.showConfirmDialog(t1, t2, l1, t3, l2);
            }
        }
    }

}
