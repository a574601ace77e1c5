/*
 * Runs the native IWA2AWA step into baseDir, then writes baseDir/msgstore.db out as
 * msgstore.db.crypt15 through DbQueries.writeCrypt15, using the phone value and a key derived from
 * hex. The write runs only if the native step returns code 0. One RestoreResult reaches
 * callback.onResult per run. The native step's three-element string result fills code, count and
 * text. Any Error or Exception ends in code -97.
 */
package task;

import com.obbera.wtransfer.AppShell;
import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.common.FileUriUnits;
import com.obbera.wtransfer.wa.Interface.WaInfoJni;

import app.backup.crypt.AppType;
import app.backup.crypt.BackupKey;
import app.host.ErrorLogger;
import app.log.AppLog;
import app.transfer2.ProgressReporter;

public final class MsgStoreRestoreTask implements Runnable {
    public final String logPath;
    public final AppType appType;
    public final String sourcePath;
    public final String baseDir;
    public final String keyPath;
    public final int flags;
    public final Object extra;
    public final String phone;
    public final ProgressReporter reporter;
    public final TaskCallback callback;

    public MsgStoreRestoreTask(
            String logPath,
            AppType appType,
            String sourcePath,
            String baseDir,
            String keyPath,
            int flags,
            Object extra,
            String phone,
            ProgressReporter reporter,
            TaskCallback callback
    ) {
        this.logPath = logPath;
        this.appType = appType;
        this.sourcePath = sourcePath;
        this.baseDir = baseDir;
        this.keyPath = keyPath;
        this.flags = flags;
        this.extra = extra;
        this.phone = phone;
        this.reporter = reporter;
        this.callback = callback;
    }

    @Override
    public void run() {
        RestoreResult result = new RestoreResult();
        try {
            String[] dataDirs = DbQueries.getDataDirs();
            WaInfoJni.WADBOPOpenFileLog(logPath);
            try {
                // The last argument is 2 for AppType.WB and 1 otherwise. The call runs between
                // opening and closing the file log, which is closed even when it throws.
                String[] nativeResult = (String[]) WaInfoJni.IWA2AWA(
                        sourcePath, baseDir, keyPath, dataDirs, flags, extra, appType == AppType.WB ? 2 : 1
                );
                // A result of any other length keeps code at -1, which the check below turns into
                // an exception and code -97.
                if (nativeResult != null && nativeResult.length == 3) {
                    if (nativeResult[0] != null) result.code = Integer.parseInt(nativeResult[0]);
                    if (nativeResult[1] != null) result.count = Integer.parseInt(nativeResult[1]);
                    if (nativeResult[2] != null) result.text = nativeResult[2];
                }
                AppLog.info("IWA2AWA/" + result.code);
            } finally {
                WaInfoJni.WADBOPCloseFileLog();
            }
            // Throwing here instead of returning sends the native code to ErrorLogger in the
            // shared catch; count and text from the native step stay in the result, but code
            // becomes -97.
            if (result.code != 0) {
                throw new RuntimeException("IWA2AWA ret/" + result.code);
            }
            byte[] rawKey = BackupKey.deriveKeyFromHex("0000000000000000000000000000000000000000000000000000000000000000");
            String crypt15 = baseDir + "/msgstore.db.crypt15";
            String msgstore = baseDir + "/msgstore.db";
            AppLog.info("crypt_path=" + crypt15 + ";msgstore_path=" + msgstore + ";last_2_phone=" + phone);
            // The output stream is opened before writeCrypt15 runs, so a failure to open it skips
            // the write and ends in -97.
            int ret = DbQueries.writeCrypt15(msgstore, FileUriUnits.openOutputStream(AppShell.appContext, crypt15, 2), phone, rawKey, reporter);
            // 257 is passed through as is; any other failure is reported as -94
            if (ret == 0) {
                result.code = 0;
            } else if (ret == 257) {
                result.code = 257;
            } else {
                result.code = -94;
            }
        } catch (Error | Exception e) {
            // This -97 replaces any earlier code, including the 0 left by the native step when the
            // write throws.
            ErrorLogger.logError("IWA2AWA/error/", e);
            result.code = -97;
        }
        callback.onResult(result);
    }
}
