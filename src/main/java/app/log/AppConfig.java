/*
 * Answers whether the app may read and write shared storage, and starts the matching request. The
 * checks branch on SDK level: 30 and up ask Environment.isExternalStorageManager, 23 to 29 check
 * the two runtime permissions, and older levels always pass. Requests on 30+ open the system
 * all-files settings page, while all others use the runtime permission dialog.
 */
package app.log;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Storage access: the all-files permission on SDK 30+, read/write on 23-29, and the persisted
 * document-tree grant of the old WhatsApp folder.
 */
public class AppConfig {
    public static String manageStoragePermission = "android.permission.MANAGE_EXTERNAL_STORAGE";
    /** The media tree scanned through the storage access framework. */
    public static String rootPath = Environment.getExternalStorageDirectory().getPath() + "/Android/media";

    public static boolean hasStoragePermission(Context ctx) {
        if (Build.VERSION.SDK_INT >= 30) {
            return Environment.isExternalStorageManager();
        }
        // Below 23, permissions are granted at install, so this returns true without checking.
        return Build.VERSION.SDK_INT < 23
                || (hasPermission(ctx, "android.permission.READ_EXTERNAL_STORAGE")
                && hasPermission(ctx, "android.permission.WRITE_EXTERNAL_STORAGE"));
    }

    public static boolean isStorageGranted(Context ctx) {
        return hasStoragePermission(ctx);
    }

    public static boolean hasManageStorage(Context ctx) {
        // Gives the same answer as hasStoragePermission on every SDK level.
        return Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager() : hasStoragePermission(ctx);
    }

    public static boolean hasOldWaDirAccess(Context ctx) {
        for (UriPermission p : ctx.getContentResolver().getPersistedUriPermissions()) {
            // Matches by substring of the URI text, so a grant on any tree whose encoded path
            // contains this one, such as a subfolder, also counts. Only read access is required.
            if (p.getUri().toString().contains("tree/primary%3AWhatsApp") && p.isReadPermission()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isOldWaDirGranted(Context ctx) {
        return hasOldWaDirAccess(ctx);
    }

    public static boolean hasPermission(Context ctx, String permission) {
        if (manageStoragePermission.equals(permission) && Build.VERSION.SDK_INT >= 30) {
            return Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(ctx, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(String permission, Activity activity, int requestCode) {
        if (manageStoragePermission.equals(permission) && Build.VERSION.SDK_INT >= 30) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            // The outcome comes back through onActivityResult with requestCode, not through the
            // permission-result callback.
            activity.startActivityForResult(intent, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }

    public static void requestManageStorage(Activity activity) {
        // Request code 11 identifies this request in the activity's result callbacks.
        requestPermission(manageStoragePermission, activity, 11);
    }
}
