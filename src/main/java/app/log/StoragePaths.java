/*
 * Resolves the app's working directories. The external base is the first external media dir, else
 * a package-named folder under external storage. Internal subfolders under filesDir fall back to
 * filesDir itself when they cannot be created, and logs go to a per-day directory. getTypedDir
 * maps a type through ArrowLocationIndex to one of these and, for the log case, caches the path
 * and prunes older day folders.
 */
package app.log;

import android.content.Context;
import android.os.Environment;

import com.obbera.wtransfer.AppShell;
import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.UI.wa.widget.ArrowLocationIndex;

import java.io.File;
import java.util.ArrayList;

public class StoragePaths {

    /**
     * Creates at most one level with mkdir. Returns null only when the media dir is unusable and
     * the package folder neither exists nor can be made.
     */
    public static String getExternalDir() {
        String path = null;
        File appPathW = new File(Environment.getExternalStorageDirectory(), AppShell.context.getPackageName());
        File dir = getExternalMediaDir();
        if (dir != null) {
            if (dir.exists()) {
                return dir.getAbsolutePath();
            } else if (dir.mkdir()) {
                return dir.getAbsolutePath();
            }
        }
        if (!appPathW.exists()) {
            if (!appPathW.mkdir()) {
                AppLog.error("WorkDir/getStorageDir/null.");
            } else {
                return appPathW.getAbsolutePath();
            }
        } else {
            path = appPathW.getAbsolutePath();
        }
        return path;
    }

    public static File getExternalMediaDir() {
        File ret = null;
        File[] dirs = AppShell.context.getExternalMediaDirs();
        // Only the first entry is used, and it may be null, so it is checked.
        if (dirs != null && dirs.length > 0 && dirs[0] != null) {
            ret = dirs[0];
        }
        return ret;
    }

    public static String getInternalFilesDir() {
        Context ctx = AppShell.context;
        return ctx.getFilesDir().getAbsolutePath();
    }

    public static String getBackupDir() {
        String filesDir = getInternalFilesDir();

        File dir = new File(filesDir, "BackupPackages");
        String res = dir.getAbsolutePath();
        // Falls back to the internal files dir when the subfolder cannot be created.
        if (!FileUtils.makeDirs(res)) {
            res = filesDir;
        }

        return res;
    }

    public static String getIosBackupDir() {
        String filesDir = getInternalFilesDir();
        File dir = new File(filesDir, "IosBackupPackages");
        String res = dir.getAbsolutePath();
        if (!FileUtils.makeDirs(res)) {
            res = filesDir;
        }

        return res;
    }

    /**
     * Returns only the WA and WB subfolders that exist or could be created, so the array has zero
     * to two entries.
     */
    public static String[] getOriginalIosBackupPackages() {
        ArrayList<String> res = new ArrayList<String>();
        String extDir = getExternalDir();
        File dir = new File(extDir, "OriginalIosBackupPackages");
        String basePath = dir.getAbsolutePath();
        if (FileUtils.makeDirs(basePath + "/WA")) {
            res.add(basePath + "/WA");
        }
        if (FileUtils.makeDirs(basePath + "/WB")) {
            res.add(basePath + "/WB");
        }
        return res.toArray(new String[0]);
    }

    public static String cachedLogDir = null;

    /**
     * Returns an empty string for an index outside 0 to 2. getExternalDir runs on every call, even
     * for the internal cases.
     */
    public static String getTypedDir(int type) {
        String filesDir = getInternalFilesDir();
        String extDir = getExternalDir();

        String res = "";
        switch (ArrowLocationIndex.toIndex(type)) {
            case 2:
                res = new File(filesDir, "databases").getAbsolutePath();
                if (!FileUtils.makeDirs(res)) {
                    res = filesDir;
                }
                break;
            case 1:
                // Fast path without the lock once the log path is set; the cleanup below is then
                // skipped.
                if (cachedLogDir != null) {
                    return cachedLogDir;
                }

                synchronized (StoragePaths.class) {
                    if (cachedLogDir == null) {
                        cachedLogDir = new File(extDir + "/log/" + DbQueries.getLogName("_")).getAbsolutePath();
                        // If the day folder cannot be created, the path falls back to filesDir,
                        // whose parent is not named log, so the cleanup below does nothing.
                        if (!FileUtils.createDirWithParents(cachedLogDir)) {
                            cachedLogDir = filesDir;
                        }
                        res = cachedLogDir;
                    } else {
                        // A thread that finds the path already set here still runs the cleanup and
                        // returns that path.
                        res = cachedLogDir;
                    }
                }

                // Delete log dirs other than today's and yesterday's
                File logDir = FileUtils.toFile(cachedLogDir).getParentFile();
                String todaysLogDirName = DbQueries.getLogName("_");
                // Yesterday is now minus 86,400,000 ms, formatted as yyyy_MM_dd; today's and
                // yesterday's names are the only ones kept.
                String yesterdayLogDirName = DbQueries.formatDate("yyyy_MM_dd", System.currentTimeMillis() - (24L * 60L * 60L * 1000L));
                if (logDir.getName().equals("log") && logDir.exists() && logDir.isDirectory()) {
                    File[] files = logDir.listFiles();
                    if (files != null) {
                        for (int i = 0; i < files.length; i++) {
                            // The check uses the listing's length, which never changes inside the
                            // loop. A log folder with two or fewer entries is left untouched; with
                            // three entries, any one not named for today or yesterday is deleted.
                            if (files.length <= 2) {
                                break;
                            }

                            String name = files[i].getName();
                            if (name == null || name.isEmpty()) {
                                continue;
                            } else if (!name.equals(todaysLogDirName) && !name.equals(yesterdayLogDirName)) {
                                FileUtils.deleteRecursively(files[i]);
                            }
                        }
                    }
                }
                break;
            case 0:
                res = new File(filesDir, "usb").getAbsolutePath();
                if (!FileUtils.makeDirs(res)) {
                    res = filesDir;
                }
                break;
        }
        return res;
    }
}
