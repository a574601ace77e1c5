package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.OTG.BackupActivity;
import com.obbera.wtransfer.UI.OTG.Transfer2AndroidActivity;

import app.log.AppLog;
import app.log.FileUtils;
import app.log.StateListener;
import app.transfer.BackgroundTask;
import app.transfer2.ActivityRef;

/**
 * Continues a screen's transfer once its package has been prepared (temp files of an earlier run
 * removed). The constructor fixes kind, and kind fixes the screen type.
 */
public final class u627u621u63a_2 implements StateListener {
    public final int kind;
    public final Object target;

    public u627u621u63a_2(Transfer2AndroidActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public u627u621u63a_2(BackupActivity target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public void onStateChange(boolean success) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("J11: iOS package to Android");
            default: {
                BackupActivity activity = (BackupActivity) target;
                activity.dismissDialog();
                if (!success) {
                    activity.appendFormattedMessage(R.string.trans_activity_delete_temp_failed, activity.backupInfo.outDir);
                    return;
                }
                if (!FileUtils.makeDirs(activity.iosBackupDir)) {
                    AppLog.logError("BackupActivity/ios_backup_dir create fail");
                    activity.appendMessageResource(R.string.trans_activity_create_temp_failed);
                    return;
                }
                activity.setTransferring(true);
                // The native backup writes the iPhone's backup into the package's IOS_Backup
                // folder and reports progress to the activity.
                new Thread(new BackgroundTask(activity.iosBackupDir, activity.backupInfo.path, activity, new ActivityRef(activity))).start();
            }
            break;
        }
    }
}
