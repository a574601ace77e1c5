/*
 * Confirms deleting a backup entry: the click updates the host's dialog message with the delete
 * text, asks the owner's adapter to attach a removal listener for the stored index, then dismisses
 * the confirm dialog.
 */
package app.backup;

import android.view.View;

import app.backup.packages.BackupPackageAdapter;
import app.dialog.PopMessageDialog;
import com.obbera.wtransfer.R;

public class UnlockDeleteClickListener  implements View.OnClickListener {
    public final int index;
    public final PopMessageDialog dialog;
    public final UnlockMenuPopup owner;
    public final int action;

    /**
     * Both branches store the same fields and action is set after the switch, so actions 0, 1 and
     * others also behave identically in onClick.
     */
    public UnlockDeleteClickListener(
        UnlockMenuPopup owner, int index, PopMessageDialog dialog, int action) {
        switch (action) {
            default:
                this.owner = owner;
                this.index = index;
                this.dialog = dialog;
                break;
            case 1:
                this.owner = owner;
                this.index = index;
                this.dialog = dialog;
                break;
        }
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            default:
                // The owner's adapter must be a BackupPackageAdapter for the cast on the next line
                // to succeed.
                owner.host.updateDialogMessage(owner.host.getString(R.string.backup_packages_unlock_delete_dialog));
                ((BackupPackageAdapter) owner.adapter).attachRemovalListener(index);
                dialog.dismiss();
                break;
            case 1:
                owner.host.updateDialogMessage(owner.host.getString(R.string.backup_packages_unlock_delete_dialog));
                ((BackupPackageAdapter) owner.adapter).attachRemovalListener(index);
                dialog.dismiss();
                break;
        }
    }
}
