/*
 * Runs one of two jobs chosen by the constructor: kind 0 hands a failure message to
 * TransferActivity, and kind 1 deletes the temporary output of a ChatItem's earlier transfer. For
 * kind 1 the outcome is reported to a StateListener. target and value hold different types per
 * kind, and run() casts them back by kind. The cleanup picks which folders to delete by the item's
 * runtime class.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.obbera.wtransfer.UI.OTG.TransferActivity;

import app.backup.crypt.BackupFileReader;
import app.backup.crypt.ChatItem;
import app.backup.crypt.WaIosBackupPackage;
import app.backup.crypt.WaOriginalIosBackupPackage;
import app.log.AppLog;
import app.log.FileUtils;
import app.log.StateListener;

/**
 * Kind 0 reports a failed transfer on the main thread. Kind 1 removes the work folders a package's
 * earlier transfer left behind and tells the listener whether that worked.
 */
public final class TransferRunnable implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Holds the message String for kind 0 and the StateListener for kind 1.
     */
    public final Object value;

    public TransferRunnable(TransferActivity target, String message) {
        this.kind = 0;
        this.target = target;
        this.value = message;
    }

    public TransferRunnable(ChatItem item, StateListener listener) {
        this.kind = 1;
        this.target = item;
        this.value = listener;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((TransferActivity) target).onTransferFailed((String) value);
                break;
            default: {
                ChatItem item = (ChatItem) target;
                // Stays true when the item is none of the three classes below, so such an item
                // deletes nothing and still reports success.
                boolean ok = true;
                try {
                    // The iOS packages keep their input (the device backup); only the converted
                    // output is temporary. An Android package's iOS backup is made from it again.
                    if (item instanceof BackupFileReader) {
                        // && stops at the first failed delete, so iosBackupDir is kept when outDir
                        // could not be removed.
                        ok = deleteDir(((BackupFileReader) item).outDir) && deleteDir(((BackupFileReader) item).iosBackupDir);
                    } else if (item instanceof WaIosBackupPackage) {
                        ok = deleteDir(((WaIosBackupPackage) item).outDir);
                    } else if (item instanceof WaOriginalIosBackupPackage) {
                        // Its folder is the backup itself and the converter's work folder: only
                        // an earlier conversion's output goes.
                        String dir = ((WaOriginalIosBackupPackage) item).outDir;
                        ok = deleteDir(dir + "/msgstore.db") && deleteDir(dir + "/msgstore.db.crypt15")
                                && deleteDir(dir + "/atc.db") && deleteDir(dir + "/Media");
                    }
                } catch (Exception | Error e) {
                    // Any throw, even an Error, becomes a failure, so the listener below is always
                    // called.
                    AppLog.logError(e);
                    ok = false;
                }
                AppLog.info("DeleteTemp/" + item.path + "/" + ok);
                ((StateListener) value).onStateChange(ok);
            }
            break;
        }
    }

    private static boolean deleteDir(String dir) {
        // A null or empty path counts as deleted, so a package without that folder does not fail
        // the cleanup.
        return dir == null || dir.isEmpty() || FileUtils.deletePath(dir);
    }
}
