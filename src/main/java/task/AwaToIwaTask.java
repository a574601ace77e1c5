/*
 * Runs the native AWA2IWA step and reports one RestoreResult through callback.onResult per run.
 * For AppType.WB the search directories come from BackupFinder, or an empty array if that lookup
 * throws. For other types they come from DbQueries. The native call runs between opening and
 * closing the WADBOP file log, and its three-element string result fills code, count and text. Any
 * thrown Error or Exception closes the log and sets code -99.
 */
package task;

import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.wa.Interface.WaInfoJni;

import app.backup.crypt.AppType;
import app.backup2.BackupFinder;
import app.log.AppLog;
import app.transfer.ExceptionLogger;

public final class AwaToIwaTask implements Runnable {
    public final AppType appType;
    public final String logPath;
    public final String sourcePath;
    public final String baseDir;
    public final int flags;
    public final Object extra;
    public final TaskCallback callback;

    public AwaToIwaTask(
            AppType appType,
            String logPath,
            String sourcePath,
            String baseDir,
            int flags,
            Object extra,
            TaskCallback callback
    ) {
        this.appType = appType;
        this.logPath = logPath;
        this.sourcePath = sourcePath;
        this.baseDir = baseDir;
        this.flags = flags;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    public void run() {
        RestoreResult result = new RestoreResult();
        try {
            String[] searchDirs;
            if(appType==AppType.WB){
                try {
                    // A failed lookup is only logged, and AWA2IWA still runs with no search
                    // directories.
                    searchDirs=BackupFinder.getSearchDirs();
                }catch (Exception ex){
                    AppLog.printException(ex);
                    searchDirs=new String[0];
                }
            }else {
                searchDirs = DbQueries.getDataDirs();
            }
            WaInfoJni.WADBOPOpenFileLog(logPath);
            String[] nativeResult = (String[]) WaInfoJni.AWA2IWA(sourcePath, baseDir, searchDirs, flags, extra);
            // A result of any other length keeps code and count at -1 and text empty; a
            // non-numeric code or count makes parseInt throw and ends in -99.
            if (nativeResult != null && nativeResult.length == 3) {
                if (nativeResult[0] != null) result.code = Integer.parseInt(nativeResult[0]);
                if (nativeResult[1] != null) result.count = Integer.parseInt(nativeResult[1]);
                if (nativeResult[2] != null) result.text = nativeResult[2];
            }
            AppLog.info("AWA2IWA/" + result.code);
            WaInfoJni.WADBOPCloseFileLog();
        } catch (Error | Exception e) {
            ExceptionLogger.appendAndLog(e, new StringBuilder("AWA2IWA/error/"));
            WaInfoJni.WADBOPCloseFileLog();
            result.code = -99;
        }
        callback.onResult(result);
    }
}
