/*
 * Reacts to the outcome of package preparation for one of two screens, chosen by kind. Both paths
 * close the dialog, report a failure with the affected folder, create the output directory, and
 * then start a new plain thread with the conversion or backup work. For Transfer2AndroidActivity,
 * an inline callback receives the task's result and picks the next step from the transfer mode.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.OTG.BackupActivity;
import com.obbera.wtransfer.UI.OTG.Transfer2AndroidActivity;

import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.UI.OTG.TransferMode;

import app.host.AppFlags;
import app.log.AppLog;
import app.log.FileUtils;
import app.log.StateListener;
import app.transfer.BackgroundTask;
import app.transfer2.ActivityRef;
import app.transfer2.ProgressReporter;
import task.MsgStoreRestoreTask;
import task.RestoreResult;
import task.TaskCallback;

/**
 * Continues a screen's transfer once its package has been prepared (temp files of an earlier run
 * removed). The constructor fixes kind, and kind fixes the screen type.
 */
public final class PackageReadyListener implements StateListener {
    public final int kind;
    public final Object target;

    public PackageReadyListener(Transfer2AndroidActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public PackageReadyListener(BackupActivity target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public void onStateChange(boolean success) {
        switch (kind) {
            // Kind 0 only comes from the Transfer2AndroidActivity constructor. Any other kind is
            // treated as a BackupActivity.
            case 0: {
                Transfer2AndroidActivity activity = (Transfer2AndroidActivity) target;
                // Dismissed before any check, so the dialog closes on every path, including both
                // failures.
                activity.dismissDialog();
                if (!success) {
                    activity.appendFormattedMessage(R.string.trans_activity_delete_temp_failed, activity.dataDir);
                    return;
                }
                // The directory must exist before the task starts. A failed create stops here with
                // a message and no thread.
                if (!FileUtils.makeDirs(activity.dataDir)) {
                    AppLog.logError("Transfer2AndroidActivity/out_dir create fail");
                    activity.appendMessageResource(R.string.trans_activity_create_temp_failed);
                    return;
                }
                // From here on, the work runs on a new unpooled thread that is never joined, and
                // its only report back is the onResult below.
                activity.setLoading(true);
                // The native conversion writes the chat store's messages into out_dir/msgstore.db
                // (free use: one chat), which the task then packs into msgstore.db.crypt15.
                new Thread(new MsgStoreRestoreTask(activity.pendingText, activity.appType, activity.tempValue, activity.dataDir,
                        activity.sourceAppType.getChatDbPath(), AppFlags.dismissRequested ? 0 : 1, activity, activity.last2PhoneNum,
                        new ProgressReporter(activity, 0), new TaskCallback(0) {
                    // onSuccess and onError are left empty; this flow reads only onResult.
                    @Override
                    public void onSuccess(Object result) {
                    }

                    @Override
                    public void onError(Exception error) {
                    }

                    @Override
                    public void onResult(RestoreResult result) {
                        // The result code is logged before the branch, so both outcomes appear in
                        // the app log.
                        AppLog.info("Transfer2AndroidActivity/DataChange/Done/" + result.code);
                        if (result.code != 0) {
                            activity.onTransferFail(DbQueries.describeError(result.code));
                            return;
                        }
                        activity.transMsgNum = result.count;
                        activity.freeTransChatName = result.text;
                        // Media only leaves the app installed (its uninstall row is hidden), so
                        // the move starts at once.
                        if (activity.transferType == TransferMode.ONLY_MEDIA) {
                            Transfer2AndroidActivity.startTransfer(activity);
                        } else {
                            activity.scheduleUninstallCheck();
                        }
                    }
                })).start();
            }
            break;
            default: {
                BackupActivity activity = (BackupActivity) target;
                activity.dismissDialog();
                // The failure message names backupInfo.outDir, while the folder created next is
                // iosBackupDir.
                if (!success) {
                    activity.appendFormattedMessage(R.string.trans_activity_delete_temp_failed, activity.backupInfo.outDir);
                    return;
                }
                // Same order as kind 0: the backup folder must be created before the thread
                // starts.
                if (!FileUtils.makeDirs(activity.iosBackupDir)) {
                    AppLog.logError("BackupActivity/ios_backup_dir create fail");
                    activity.appendMessageResource(R.string.trans_activity_create_temp_failed);
                    return;
                }
                // The screen is marked as transferring before the thread starts, and nothing in
                // this listener clears that again.
                activity.setTransferring(true);
                // The native backup writes the iPhone's backup into the package's IOS_Backup
                // folder and reports progress to the activity.
                new Thread(new BackgroundTask(activity.iosBackupDir, activity.backupInfo.path, activity, new ActivityRef(activity))).start();
            }
            break;
        }
    }
}
