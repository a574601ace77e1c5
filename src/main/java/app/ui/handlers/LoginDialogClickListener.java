/*
 * Handles a button of a PopMessageDialog shown over LoginActivity. It asks the activity to check
 * the current countryCode and phoneNumber through requestExists, then dismisses the dialog.
 */
package app.ui.handlers;

import android.view.View;

import app.dialog.PopMessageDialog;
import com.obbera.wtransfer.UI.wa.LoginActivity;

public final class LoginDialogClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final PopMessageDialog dialog;
    public final int kind;

    public LoginDialogClickListener(LoginActivity loginActivity, PopMessageDialog popMessageDialog, int i) {
        this.kind = i;
        this.activity = loginActivity;
        this.dialog = popMessageDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Both branches do the same thing, so kind has no effect. The request is always sent
        // before the dialog is dismissed.
        switch (this.kind) {
            case 0:
                this.activity.requestExists(this.activity.countryCode, this.activity.phoneNumber);
                this.dialog.dismiss();
                return;
            default:
                this.activity.requestExists(this.activity.countryCode, this.activity.phoneNumber);
                this.dialog.dismiss();
                return;
        }
    }
}
