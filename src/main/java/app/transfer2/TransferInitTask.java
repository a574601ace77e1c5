/*
 * Runnable for the transfer screen with two jobs chosen by the variant. Variant 0 looks up the
 * backup package for the screen's backup directory. When a package is found, it copies the
 * package's app type, input directory and output directory onto the screen, sets a jni.txt path
 * under a typed storage directory and updates the dialog text. It then registers a
 * PackageReadyListener that holds the screen. Any other variant finishes the transfer unless the
 * screen is already finishing.
 */
package app.transfer2;

import app.backup.crypt.WaIosBackupPackage;
import app.backup.crypt.WaOriginalIosBackupPackage;
import app.log.AppLog;
import app.log.StoragePaths;

import com.obbera.wtransfer.AppShell;
import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.OTG.Transfer2AndroidActivity;

public final class TransferInitTask implements Runnable {

    public final int kind;
    public final Transfer2AndroidActivity activity;

    public TransferInitTask(Transfer2AndroidActivity activity, int variant) {
        this.kind = variant;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Transfer2AndroidActivity activities = activity;
                activities.sourceAppType = DbQueries.findBackupItem(activities.backupDir);
                if (activities.sourceAppType != null) {
                    activities.appType = activities.sourceAppType.appType;
                    // The two package types keep their directories in differently named fields, so
                    // the instanceof test picks inputDir or outDir for the input side here and
                    // outDir for the output side below. Any source that is not a
                    // WaIosBackupPackage is cast to WaOriginalIosBackupPackage.
                    activities.tempValue = activities.sourceAppType instanceof WaIosBackupPackage ? ((WaIosBackupPackage) activities.sourceAppType).inputDir : ((WaOriginalIosBackupPackage) activities.sourceAppType).outDir;
                    activities.dataDir = activities.sourceAppType instanceof WaIosBackupPackage ? ((WaIosBackupPackage) activities.sourceAppType).outDir : ((WaOriginalIosBackupPackage) activities.sourceAppType).outDir;
                    activities.pendingText = StoragePaths.getTypedDir(2) + "/jni.txt";
                    AppLog.info("Transfer2AndroidActivity/init/out_dir=" + activities.dataDir + ";data_change_done=" + activities.sourceAppType.dataChangeDone + ";in_dir=" + activities.tempValue);
                    activities.updateDialogMessage(AppShell.getStringRes(R.string.trans_activity_delete_temp));
                    activities.sourceAppType.setListener(new com.google.android.datatransport.runtime.scheduling.jobscheduling.PackageReadyListener(activities));
                } else {
                    // A null lookup leaves every field unchanged and only shows the
                    // invalid-package message.
                    activities.transferScreen.appendMessageResource(R.string.backup_package_invalid);
                }
                break;
            default:
                Transfer2AndroidActivity activity2 = activity;
                if (!activity2.transferScreen.isFinishing())
                    activity2.finishTransfer();
                break;
        }
    }
}
