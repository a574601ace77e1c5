package app.ui.handlers;

import android.view.View;

import app.dialog.PopMessageDialog;
import com.obbera.wtransfer.UI.wa.BackupPackagesActivity;

/**
 * Both kinds open the crypt15 help screen before dismissing the dialog. Kind 0 opens it from
 * BackupPackagesActivity.activity, others from the activity itself.
 */
public final class BackupPackagesClickListener implements View.OnClickListener {
    public final BackupPackagesActivity activity;
    public final PopMessageDialog dialog;
    public final int kind;

    public BackupPackagesClickListener(BackupPackagesActivity backupPackagesActivity, PopMessageDialog popMessageDialog, int i) {
        this.kind = i;
        this.activity = backupPackagesActivity;
        this.dialog = popMessageDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            // BackupPackagesActivity.activity must be a BackupPackagesActivity, or the cast throws ClassCastException
            // before the dialog is dismissed.
            case 0:
                ((BackupPackagesActivity) this.activity.activity).openHelpScreen();
                this.dialog.dismiss();
                return;
            default:
                this.activity.openHelpScreen();
                this.dialog.dismiss();
                return;
        }
    }
}
