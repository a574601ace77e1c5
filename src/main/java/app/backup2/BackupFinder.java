/*
 * Collects candidate backup file paths for the AppType.WB target and picks one backup directory.
 * listBackupFiles gets its folders from getSearchDirs and uses them in three ways. It lists each
 * folder's Databases subfolder, checks dated and undated crypt14/crypt15 names directly on disk,
 * and walks a storage-access-framework tree rooted at AppConfig.rootPath. It then merges the
 * results without duplicates. getBackupDir and getSearchDirs both start from getMediaStorageDir,
 * and getBackupDir stores its answer in the shared static cachedDir.
 */
package app.backup2;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.documentfile.provider.DocumentFile;

import com.obbera.wtransfer.AppShell;
import com.obbera.wtransfer.common.FileUriUnits;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import app.log.AppConfig;
import app.log.AppLog;

import app.backup.crypt.AppType;
import app.device.DeviceInfo;

public class BackupFinder {

    /**
     * Memo for getBackupDir: once non-null it is returned unchanged by every later call, so the
     * choice is made once unless something assigns this public field.
     */
    public static String cachedDir;

    /**
     * The result has no defined order, because duplicates are removed by passing the list through
     * a HashSet; a path found both by listing and by name checks appears once.
     */
    public static String[] listBackupFiles() {
        String[] dirs = getSearchDirs();
        List<String> results = new ArrayList<>();
        for (String dir : dirs) {
            // The trailing empty search dir turns into "/Databases" here; a null or empty listing
            // adds nothing.
            String[] paths = app.log.FileUtils.listPaths(dir + "/Databases");
            if (paths != null && paths.length > 0) {
                results.addAll(Arrays.asList(paths));
            }
        }
        results.addAll(Arrays.asList(find_internal_crypt_files(dirs)));
        results.addAll(Arrays.asList(find_saf_crypt_files(AppConfig.rootPath)));
        HashSet<String> hashSet = new HashSet<>(results);
        results.clear();
        results.addAll(hashSet);
        return results.toArray(new String[0]);
    }

    //不使用saf就能读取的普通文件
    private static String[] find_internal_crypt_files(String[] dirs) {
        final String[] crypt14_crypt15 = new String[]{"crypt14", "crypt15"};
        List<String> results = new ArrayList<>();
        // start is one day (86,400,000 ms) after now and the loop begins 150 days before that, so
        // it makes 151 passes, from 149 days ago through tomorrow inclusive.
        long start = System.currentTimeMillis() + 86400000;
        long step = 86400000;
        long range = step * 150;//Starting from 150 days ago
        // only the first day looks for the undated msgstore.db file
        boolean firstDay = true;
        // The first pass checks only the undated name, so dated names are tried on the remaining
        // 150 passes, 148 days ago through tomorrow.
        for (long date = start - range; date <= start; date += step) {
            // Locale.US keeps the digits ASCII, giving names such as
            // msgstore-YYYY-MM-DD.1.db.crypt15; the date uses the default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            String date_string = sdf.format(date);
            for (int i = 0; i < dirs.length; i++) {
                // Skips the empty placeholder from getSearchDirs, which would otherwise build
                // root-relative paths such as /Databases/msgstore.db.crypt14.
                if (dirs[i].isEmpty()) {
                    continue;
                }
                String path;
                if (firstDay) {
                    path = dirs[i] + "/Databases/msgstore.db.";
                } else {
                    path = dirs[i] + "/Databases/msgstore-" + date_string + ".1.db.";
                }
                // Each candidate can add up to two paths, one per suffix; only existing files are
                // kept.
                for (String cryptName : crypt14_crypt15) {
                    String file_path = new StringBuilder(path).append(cryptName).toString();
                    if (new File(file_path).exists()) {
                        results.add(file_path);
                    }
                }
            }
            firstDay = false;
        }
        return results.toArray(new String[0]);
    }

    //无法直接读写
    private static String[] find_saf_crypt_files(String rootPath) {
        List<String> results = new ArrayList<>();
        Context context = AppShell.context;
        AppType appType = AppType.WB;
        int fileType = 3;
        int accessMode = 2;
        // fileType 3 is passed to FileUriUnits as is; a null or non-directory root gives an empty
        // array.
        DocumentFile rootFile = FileUriUnits.getDocumentFile(context, rootPath, fileType);
        if (rootFile != null && rootFile.isDirectory()) {
            DocumentFile[] files = rootFile.listFiles();
            // An entry named like the target package, or like the target app name ignoring case,
            // is entered by replacing files with its children. A Databases entry ends the walk
            // after its children are collected, and other entries are skipped. For example,
            // root/<package>/<app name>/Databases is reached after two descents.
            for (int i = 0; i < files.length; i++) {
                String fileName = files[i].getName();
                if (fileName != null) {
                    if (fileName.equals(DeviceInfo.getPackageName(appType)) && files[i].isDirectory()) {
                    } else if (fileName.equalsIgnoreCase(DeviceInfo.getAppName(appType)) && files[i].isDirectory()) {
                    } else if (fileName.equals("Databases") && files[i].isDirectory()) {
                        // Every child is taken whatever its suffix, each URI converted to a path
                        // string with accessMode 2.
                        DocumentFile[] subs = files[i].listFiles();
                        for (int j = 0; j < subs.length; j++) {
                            Uri uri = subs[j].getUri();
                            String file_path = FileUriUnits.toDocumentPath(uri.toString(), accessMode);
                            results.add(file_path);
                        }
                        // Leaves the outer loop, so only the first Databases folder reached is
                        // read.
                        break;
                    } else {
                        continue;
                    }
                    // descend into the matched app folder and rescan from its first entry
                    files = files[i].listFiles();
                    // Set to -1 because i++ runs next, restarting the scan at index 0 of the new
                    // listing.
                    i = -1;
                }
            }
        }
        return results.toArray(new String[0]);
    }

    /**
     * Above SDK 29 a non-empty media path wins without any existence check. Otherwise the legacy
     * external-storage folder is preferred if it holds msgstore.db.crypt14 or .crypt15, then the
     * media dir under the same test, and then the legacy folder as the default.
     */
    public static String getBackupDir() {
        if (cachedDir != null) {
            return cachedDir;
        }
        try {
            String newDir = getMediaStorageDir().getPath();
            if (Build.VERSION.SDK_INT > 29 && !newDir.isEmpty()) {
                cachedDir = newDir;
                return newDir;
            }
            File externalStorage = Environment.getExternalStorageDirectory();
            File internalDir = new File(externalStorage, DeviceInfo.getAppName(AppType.WB));
            String oldDir = internalDir.getAbsolutePath();
            // A dir is preferred when it holds a crypt14 or a crypt15 backup; if neither dir
            // qualifies, the old dir is the default.
            if (new File(oldDir + "/Databases/msgstore.db.crypt14").exists() || new File(oldDir + "/Databases/msgstore.db.crypt15").exists()) {
                cachedDir = oldDir;
                return oldDir;
            }
            if (new File(newDir + "/Databases/msgstore.db.crypt14").exists() || new File(newDir + "/Databases/msgstore.db.crypt15").exists()) {
                cachedDir = newDir;
                return newDir;
            }
            cachedDir = oldDir;
        } catch (Exception e) {
            // If the exception comes before cachedDir is set, null is returned and the next call
            // tries again.
            AppLog.logException(e);
        }
        return cachedDir;
    }

    /**
     * 返回不需要saf就能读取的目录,这些目录下的文件可以直接读写,以及一个空字符串
     */
    public static String[] getSearchDirs() {
        // Yields the media dir and the legacy folder when each exists, then always an empty
        // string, so the array has at least one entry.
        List<String> dirs = new ArrayList<>();
        File mediaStorageDir = getMediaStorageDir();
        if (mediaStorageDir.exists()) {
            dirs.add(mediaStorageDir.getAbsolutePath());
        }
        File externalStorage = Environment.getExternalStorageDirectory();
        File appStorage = new File(externalStorage, DeviceInfo.getAppName(AppType.WB));
        if (appStorage.exists()) {
            dirs.add(appStorage.getAbsolutePath());
        }
        dirs.add("");
        return dirs.toArray(new String[0]);
    }

    public static File getMediaStorageDir() {
        AppType appType = AppType.WB;
        File[] externalMediaDirs = AppShell.context.getExternalMediaDirs();
        if (externalMediaDirs != null && externalMediaDirs.length > 0) {
            String path = null;
            if (externalMediaDirs[0] != null) {
                File media = new File(externalMediaDirs[0], DeviceInfo.getAppName(appType));
                path = media.getAbsolutePath();
            }
            if (path != null) {
                // Swaps this app's package name for the target's in every place it occurs in the
                // path, for example .../media/<own package>/<app name> becomes .../media/<target
                // package>/<app name>.
                path = path.replace(AppShell.context.getPackageName(), DeviceInfo.getPackageName(appType));
                return new File(path);
            }
        }
        AppLog.log("getWaStorageDirV2/externalMediaDirs is null");
        // An empty File has path "" and does not exist, which getBackupDir and getSearchDirs treat
        // as no media dir.
        return new File("");
    }
}
