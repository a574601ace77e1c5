/*
 * Handles the three entries of a locked-backup popup menu, each acting on the popup's
 * selectedHolder cast to BackupPackageViewHolder. Action 0 transfers: it looks up stored keys for
 * the backup and either decrypts on a new thread or asks the user for a key; action 1 delegates to
 * decryptAndOpen; any other value shows the backup's details. Every branch ends by hiding
 * popupDialog, including after failures.
 */
package app.backup;

import android.view.View;

import app.backup.crypt.BackupInfo;
import app.backup.crypt.BackupKey;
import app.backup.packages.BackupPackageViewHolder;
import app.log.AppLog;
import com.obbera.wtransfer.AppShell;
import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.wa.BackupPackagesActivity;

import java.util.ArrayList;
import java.util.List;

public final class LockedBackupMenuListener implements View.OnClickListener {
	public final UnlockMenuPopup owner;

    public final int action;

	public LockedBackupMenuListener(UnlockMenuPopup owner, int action) {
	    this.action = action;
        switch (action)
        {
            default:
                this.owner = owner;
                break;
        }
	}

	@Override
	public final void onClick(View view) {
        switch (action) {
            case 0: {
                UnlockMenuPopup popup = owner;
                AppLog.info("menu/Transfer");
                BackupPackageViewHolder holder = (BackupPackageViewHolder) popup.selectedHolder;
                // The labeled block lets an unknown backup version leave early with break transfer
                // while still reaching the hide call below.
                transfer: {
                    try {
                        BackupInfo info = holder.item;
                        int version = info.version;
                        List list;
                        if (version == 14) {
                            String path = info.path;
                            // A failed key lookup is logged and replaced by an empty list, so it
                            // falls through to the manual key prompt rather than aborting.
                            try {
                                list = BackupKey.findCrypt14Keys(path, BackupKey.loadKeys());
                            } catch (Exception e) {
                                AppLog.logException(e);
                                list = new ArrayList<>();
                            }
                        } else {
                            // Versions other than 14 and 15 only report the version number through
                            // the host and decrypt nothing.
                            if (version != 15) {
                                AppLog.warn("BackupActivity/LockedBackup/Decrypt/unknown ver/path="
                                        + holder.item.path);
                                popup.host.appendFormattedMessage(R.string.backup_packages_unlock_fail_key_version_error,
                                        holder.item.version);
                                break transfer;
                            }
                            String jid = info.jidSuffix;
                            try {
                                list = BackupKey.findCrypt15Keys(jid);
                            } catch (Exception e) {
                                AppLog.logException(e);
                                list = new ArrayList<>();
                            }
                        }
                        // With at least one candidate key, decryption runs on its own thread
                        // through DecryptBackupTask with action 1, so the click returns at once.
                        if (list.size() > 0) {
                            new Thread(new DecryptBackupTask(popup, holder, list, 1)).start();
                        } else {
                            // no stored key matches, so ask the user for one
                            BackupInfo current = holder.item;
                            int currentVersion = current.version;
                            // A crypt14 backup opens the unlock dialog with its jid, path and app
                            // type; a crypt15 backup opens the key entry screen for its path.
                            if (currentVersion == 14) {
                                ((BackupPackagesActivity) popup.host)
                                        .showUnlockDialog(current.jidSuffix, current.path, current.appType);
                            } else if (currentVersion == 15) {
                                ((BackupPackagesActivity) popup.host).openCryptKeyActivity(current.path);
                            }
                        }
                    } catch (Exception | Error e) {
                        // Exceptions and Errors, including those from a null holder or item, are
                        // only logged, so control still reaches the hide call.
                        AppLog.error(e);
                    }
                }
                popup.popupDialog.hide();
                return;
            }
            case 1: {
                UnlockMenuPopup popup = owner;
                AppLog.info("menu/Unlock");
                popup.decryptAndOpen((BackupPackageViewHolder) popup.selectedHolder);
                popup.popupDialog.hide();
                return;
            }
            default: {
                UnlockMenuPopup popup = owner;
                AppLog.info("menu/Locked Info");
                BackupPackageViewHolder holder = (BackupPackageViewHolder) popup.selectedHolder;
                try {
                    BackupInfo info = holder.item;
                    // A null item shows no message, but the popup is still hidden.
                    if (info != null) {
                        String unknown = AppShell.getStringRes(R.string.backup_packages_unknown_info);
                        String jid = info.jidSuffix;
                        String jidText = jid != null && !jid.isEmpty() ? info.jidSuffix : unknown;
                        String appVersion = info.appVersion;
                        String appVersionText = appVersion != null && !appVersion.isEmpty() ? info.appVersion : unknown;
                        int version = info.version;
                        // Each field falls back to the unknown text when null, empty or not
                        // positive, so for example a version of -1 or a size of 0 prints unknown.
                        String versionText = version > 0 ? String.valueOf(version) : unknown;
                        long size = info.fileSize;
                        String sizeText = size > 0L ? DbQueries.formatSize(size) : unknown;
                        String path = info.path;
                        String pathText = path != null && !path.isEmpty() ? info.path : unknown;
                        long modified = info.lastModified;
                        // The six arguments follow the order jid, app version, version, size,
                        // path, date, which the lock-info format string must match.
                        String message = AppShell.formatString(R.string.backup_packages_lock_info, jidText,
                                appVersionText, versionText, sizeText, pathText,
                                modified > 0L ? DbQueries.formatDate(modified) : unknown);
                        popup.host.showMessage(message);
                    }
                } catch (Exception | Error e) {
                    AppLog.error(e);
                }
                popup.popupDialog.hide();
                return;
            }
        }
	}
}
