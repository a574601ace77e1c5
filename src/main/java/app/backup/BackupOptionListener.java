/*
 * Receives an integer callback through ProgressListener and forwards it to one of three actions.
 * The dialog, backup reader and transfer mode it passes along are captured at construction. Modes
 * 0 and 1 pass everything to static UnlockMenuPopup handlers; the four-argument constructor fixes
 * mode 2.
 */
package app.backup;

import com.obbera.wtransfer.UI.OTG.TransferMode;
import com.obbera.wtransfer.UI.wa.BackupPackagesActivity;

import app.backup.crypt.BackupFileReader;
import app.dialog.PopMessageDialog;
import app.transfer2.ProgressListener;

public final class BackupOptionListener implements ProgressListener {
    public final int mode;
    public final UnlockMenuPopup owner;
    public final PopMessageDialog dialog;
    public final BackupFileReader item;
    public final TransferMode option;
    @Override
    public final void onProgress(int percent) {
        switch (mode) {
            case 0: UnlockMenuPopup.onChosenClick(owner, dialog, item, option, percent);
                return;
            case 1: UnlockMenuPopup.onDialogChoice(owner, dialog, item, option, percent);
                return;
            // Mode 2 treats the value as a flag rather than a percentage. It dismisses the dialog,
            // then opens the connection screen for any non-zero value and the transfer screen for
            // zero, both for the reader's jid. owner.host must be a BackupPackagesActivity or the
            // cast fails.
            default:
                dialog.dismiss();
                if (percent != 0) {
                    ((BackupPackagesActivity) owner.host).openConnectionActivity(item.jid, option);
                } else {
                    ((BackupPackagesActivity) owner.host).openTransferActivity(item.jid, option);
                }
                return;
        }
    }

    public BackupOptionListener(UnlockMenuPopup owner, PopMessageDialog dialog, BackupFileReader item, TransferMode option) {
        this.mode = 2;
        this.owner = owner;
        this.dialog = dialog;
        this.item = item;
        this.option = option;
    }

    public BackupOptionListener(UnlockMenuPopup owner, PopMessageDialog dialog, BackupFileReader item, TransferMode option, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.dialog = dialog;
        this.item = item;
        this.option = option;
    }
}
