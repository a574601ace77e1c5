/*
 * Receives completion events for a TransferActivity. onStateChange takes a success flag; on
 * success it makes the output directories and starts the transfer. onProgress, with kind choosing
 * the path, either reopens the connection after a nonzero phase or starts the next background step
 * on a new thread. Kind 1 starts an AttachmentManifestTask that reports back through a
 * ConversionDoneCallback wrapping this object. Other kinds start app.transfer.BackgroundTask with
 * this object wrapped in an ActivityRef.
 */
package app.transfer2;

import com.obbera.wtransfer.AppShell;
import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.OTG.TransferActivity;
import com.obbera.wtransfer.UI.OTG.TransferMode;

import app.log.AppLog;
import app.log.FileUtils;
import app.log.StateListener;
import task.AttachmentManifestTask;

public class TransferCallback implements StateListener, ProgressListener {
    public final int kind;
    public final TransferActivity activity;

    public TransferCallback(TransferActivity activity, int kind) {
        this.kind = kind;
            this.activity = activity;
    }

    @Override public void onStateChange(boolean success) {
        activity.activity.dismissDialog( );
        if (success) {
            // outDir is created first; if that fails, iosBackupDir is never attempted. Either
            // failure logs, shows a message and leaves the transfer unstarted.
            if (!FileUtils.makeDirs(activity.outDir) || !FileUtils.makeDirs(activity.iosBackupDir)) {
                AppLog.logError("TransferActivity/work_dir or ios_backup_dir create fail");
                activity.activity.appendMessageResource(R.string.trans_activity_create_temp_failed);
                return;
            }
            activity.startTransfer();
        } else {
            // A false flag is reported as a failure to delete temporary files, naming outDir.
            activity.activity.appendFormattedMessage(R.string.trans_activity_delete_temp_failed, activity.outDir);
        }
    }

    @Override public void onProgress(int phase) {
        switch (kind) {
            case 1: {
                try {
                    // Any nonzero phase is treated as a lost connection: progress shows the error
                    // text, and the connection screen is reopened for a result with this kind's
                    // request code.
                    if (phase != 0) {
                        String errText = AppShell.getStringRes(R.string.trans_activity_connection_lost);
                        activity.JNICALLBACK_DataChangeProgress(0, 1, 0, 0, errText, "");
                        activity.openConnectionForResult(8195);
                        return;
                    }
                    activity.JNICALLBACK_UsbTransferProgress(0.0, AppShell
                                    .getStringRes(R.string.trans_activity_usb_transfer_build_PKG));

                    // The new phase window starts where the previous one ended. For example,
                    // phaseEnd 10000 in segmented mode gives start 10000 and end 20000, while
                    // other modes add 9999999.
                    activity.backupInfo.phaseStart = activity.backupInfo.phaseEnd;
                    activity.backupInfo.phaseEnd += (activity.transferDirection == TransferMode.MEDIA_AND_MESSAGE_SEGMENTED) ? 10000 : 9999999;

                    // Segmented mode always uses 3 export steps; other modes pass their enum
                    // ordinal.
                    int exportSteps = activity.transferDirection == TransferMode.MEDIA_AND_MESSAGE_SEGMENTED ? 3 : activity.transferDirection.ordinal();
                    // Runs on its own thread. This callback reaches the task wrapped in a
                    // ConversionDoneCallback.
                    new Thread(new AttachmentManifestTask(activity.iosBackupDir, activity.jniFilePath, activity.appType, activity.outDir,
                                    activity.backupInfo.phaseStart, activity.backupInfo.phaseEnd,exportSteps, activity.activity, new ConversionDoneCallback(this))
                    ).start();
                } catch (Exception | Error e) {
                    AppLog.logException(e);
                }
                return;
            }
            default: {
                try {
                    if (phase != 0) {
                        String errText = AppShell.getStringRes(R.string.trans_activity_connection_lost);
                        activity.JNICALLBACK_DataChangeProgress(0, 1, 0, 0, errText, "");
                        activity.openConnectionForResult(8197);
                    } else {

                            // Other kinds hand the backup and output directories to
                            // app.transfer.BackgroundTask on a new thread, with this callback
                            // inside an ActivityRef.
                            new Thread(new app.transfer.BackgroundTask(activity.iosBackupDir, activity.outDir, activity.activity
                                    , new ActivityRef(this), null)).start();

                    }
                } catch (Exception | Error e) {
                    AppLog.logException(e);
                }
            }break;
        }
    }
};
