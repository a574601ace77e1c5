/*
 * Runs one decryption attempt on a locked backup package and acts on the result code from
 * UnlockMenuPopup.decryptWithKeys. Both modes log the package's size, version, jid suffix and
 * path, then call decryptWithKeys with the holder and list. Any code other than -1 or 0 goes back
 * to scheduleDecryptTask. Mode 0 only reports the outcome, while any other mode goes on to offer a
 * restore, gated by the global subscription flag.
 */
package app.backup;

import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.OTG.TransferMode;

import app.backup.crypt.BackupFileReader;
import app.backup.packages.BackupPackageViewHolder;
import app.dialog.LabelEntry;
import app.dialog.PopMessageDialog;
import app.host.AppFlags;
import app.log.AppLog;

import java.util.List;

public final class DecryptBackupTask implements Runnable {
    public final int mode;
    public final UnlockMenuPopup owner;
    public final BackupPackageViewHolder entry;
    /**
     * Passed unchanged to decryptWithKeys along with the holder.
     */
    public final List list;
    @Override
    public final void run() {
        switch (mode) {
            case 0: UnlockMenuPopup unlockMenuPopup = owner;
                BackupPackageViewHolder holder = this.entry;
                List backupItems = this.list;
                AppLog.log(
                  "BackupActivity/LockedBackup/Decrypt/size=" + holder.item.fileSize + "/ver=" + holder.item.version + "/ph=" + holder.item.jidSuffix + "/path=" + holder.item.path);
                int exitCode = unlockMenuPopup.decryptWithKeys(holder, backupItems);
                // In mode 0, -1 shows the existing-backup tip and 0 shows a single success image
                // with the unlock message. Anything else, such as 1, reschedules the task.
                if (exitCode == -1) {
                    unlockMenuPopup.showBackupExistsTip(holder);
                } else if (exitCode == 0) {
                    try {
                        // Built inside try so that a failure while loading the image or string is
                        // logged rather than thrown out of run().
                        LabelEntry[] labels = {
                          new LabelEntry("img/en/en_backup_package_activity_restore.png",
                            DbQueries.toSpannable(unlockMenuPopup.host.getString(R.string.backup_packages_unlock_succeed)), "")};
                        unlockMenuPopup.host.showImageItems(labels);
                    } catch (Exception | Error e) {
                        AppLog.logException(e);
                    }
                } else {
                    unlockMenuPopup.scheduleDecryptTask(holder);
                }
                return;
            default: UnlockMenuPopup unlockMenuPopup2 = this.owner;
                BackupPackageViewHolder holder2 = this.entry;
                List backupItems2 = this.list;
                AppLog.log(
                  "BackupActivity/LockedBackup/Decrypt/size=" + holder2.item.fileSize + "/ver=" + holder2.item.version + "/ph=" + holder2.item.jidSuffix + "/path=" + holder2.item.path);
                int exitCode2 = unlockMenuPopup2.decryptWithKeys(holder2, backupItems2);
                // Here -1 and 0 are both treated as usable. The reader is rebuilt from the package
                // info and checked again, so a null reader, or one that cannot decrypt, still ends
                // at the tip.
                if (exitCode2 == -1 || exitCode2 == 0) {
                    try {
                        BackupFileReader backupFileReader = BackupFileReader.fromInfo(holder2.item);
                        if (backupFileReader == null || !backupFileReader.canDecrypt()) {
                            unlockMenuPopup2.showBackupExistsTip(holder2);
                        } else {
                            // With the flag set, the restore starts at once with media and
                            // messages; otherwise a subscribe prompt is shown first.
                            if (AppFlags.dismissRequested) {
                                unlockMenuPopup2.showRestoreDialog(backupFileReader, TransferMode.MEDIA_AND_MESSAGE);
                            } else {
                                String message = unlockMenuPopup2.host.getString(R.string.sub_activity_subscribe_tip);
                                String okLabel = unlockMenuPopup2.host.getString(R.string.subscribe);
                                String cancelLabel = unlockMenuPopup2.host.getString(R.string.free);
                                final PopMessageDialog dlg =
                                  PopMessageDialog.newInstance(unlockMenuPopup2.host);
                                dlg.setMessage(message);
                                // OK goes to CancelClickListener mode 0, which opens the subscribe
                                // screen. The 'free' cancel button uses the three-argument
                                // BackupClickListener, which is mode 0, so it restores media and
                                // messages and dismisses the dialog.
                                dlg.setOkAction(okLabel, new CancelClickListener(unlockMenuPopup2, dlg, 0));
                                dlg.setCancelButton(cancelLabel,
                                  new BackupClickListener(unlockMenuPopup2, backupFileReader, dlg));
                                dlg.showDialog();
                            }
                        }
                    } catch (Exception | Error e2) {
                        AppLog.logException(e2);
                    }
                } else {
                    unlockMenuPopup2.scheduleDecryptTask(holder2);
                }
                return;
        }
    }
    public DecryptBackupTask(UnlockMenuPopup owner, BackupPackageViewHolder entry, List list, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.entry = entry;
        this.list = list;
    }
}
