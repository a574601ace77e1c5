/*
 * Click handler for a PopMessageDialog's ok or cancel button; whatever the kind, a click only
 * dismisses the dialog.
 */
package app.dialog;

import android.view.View;

/**
 * Default listener of the ok (kind 0) and cancel (kind 1) buttons: both dismiss the dialog.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final PopMessageDialog dialog;
    public final int kind;

    public DismissClickListener(PopMessageDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
