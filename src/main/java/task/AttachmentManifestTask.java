/*
 * Runs the native AttachmentDB2ManifestDB step and reports one RestoreResult through
 * callback.onResult per run. The step runs only when loading PurpleBuddy.plist from baseDir
 * returns 0. When logPath is set, a file log is opened before the step and closed after it. The
 * step's two-element string result is parsed into code and total. Any thrown Error or Exception
 * closes the log and sets code -99.
 */
package task;

import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.OTG.Jni;
import com.obbera.wtransfer.wa.Interface.WaInfoJni;

import app.backup.crypt.AppType;
import app.log.AppLog;
import app.transfer.ExceptionLogger;

public final class AttachmentManifestTask implements Runnable {
    public final String baseDir;
    public final String logPath;
    public final AppType appType;
    public final String dbPath;
    public final int mode;
    public final int startIndex;
    public final int batchSize;
    public final Object extra;
    public final TaskCallback callback;

    public AttachmentManifestTask(
            String baseDir,
            String logPath,
            AppType appType,
            String dbPath,
            int mode,
            int startIndex,
            int batchSize,
            Object extra,
            TaskCallback callback
    ) {
        this.baseDir = baseDir;
        this.logPath = logPath;
        this.appType = appType;
        this.dbPath = dbPath;
        this.mode = mode;
        this.startIndex = startIndex;
        this.batchSize = batchSize;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    public void run() {
        RestoreResult result = new RestoreResult();
        try {
            String[] dataDirs = DbQueries.getDataDirs();
            // A nonzero status skips the native step entirely, so the callback gets the default
            // result with code -1.
            int plistResult = Jni.LoadPurpleBuddyPlist(baseDir + "/PurpleBuddy.plist", "", 0);
            AppLog.info("LoadPurpleBuddyPlist/" + plistResult);
            if (plistResult == 0) {
                if (logPath != null) {
                    WaInfoJni.IBakupBuildpenFileLog(logPath);
                }
                // The last argument is 2 for AppType.WB and 1 for every other type.
                String[] nativeResult = (String[]) WaInfoJni.AttachmentDB2ManifestDB(dbPath, baseDir, dataDirs, mode, startIndex, batchSize, extra, appType == AppType.WB ? 2 : 1);
                // A result of any other length keeps code and total at -1; a non-numeric element
                // makes parseInt throw, which the catch turns into -99.
                if (nativeResult != null && nativeResult.length == 2) {
                    if (nativeResult[0] != null) result.code = Integer.parseInt(nativeResult[0]);
                    if (nativeResult[1] != null) result.total = Integer.parseInt(nativeResult[1]);
                }
                WaInfoJni.IBakupBuildCloseFileLog();
                AppLog.info("AttachmentDB2ManifestDB/" + result.code);
            }
        } catch (Error | Exception e) {
            ExceptionLogger.appendAndLog(e, new StringBuilder("AWA2IWA/error/"));
            // The log is closed here too, because the close above is skipped when anything before
            // it throws.
            WaInfoJni.IBakupBuildCloseFileLog();
            result.code = -99;
        }
        callback.onResult(result);
    }
}
