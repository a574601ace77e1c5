/*
 * Handles a tap on one item of a backup entry's unlock menu. The mode given at construction picks
 * whether the host screen shows its unlock dialog or its crypt-key screen, and the popup's dialog
 * is dismissed afterwards either way.
 */
package app.backup;

import android.view.View;

import com.obbera.wtransfer.UI.wa.BackupPackagesActivity;

import app.backup.crypt.BackupInfo;
import app.backup.packages.BackupPackageViewHolder;
import app.dialog.PopMessageDialog;

/**
 * Mode 0 opens the unlock dialog for the entry's suffix, path and app type. Any other mode opens
 * the crypt-key screen for its path. Both then dismiss the dialog.
 */
public final class UnlockKeyClickListener implements View.OnClickListener {
    public final int mode;
    public final UnlockMenuPopup owner;
    public final BackupPackageViewHolder entry;
    public final PopMessageDialog dialog;
   @Override
   public final void onClick(View view) {
       // The host is cast to BackupPackagesActivity in both branches, so the popup must belong to
       // that screen, or the tap throws ClassCastException before the dialog is dismissed.
       switch (mode) {
           case 0: BackupInfo backupItem = entry.item;
               ((BackupPackagesActivity) owner.host).showUnlockDialog(backupItem.jidSuffix, backupItem.path, backupItem.appType);
               dialog.dismiss();
               return;
           default: ((BackupPackagesActivity) owner.host).openCryptKeyActivity(entry.item.path);
               dialog.dismiss();
       }
   }

    public UnlockKeyClickListener(UnlockMenuPopup owner, BackupPackageViewHolder entry, PopMessageDialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.entry = entry;
        this.dialog = dialog;
    }

}
