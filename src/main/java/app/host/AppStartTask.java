/*
 * Startup routine that logs the start and creates the app's working directories. It makes WA and
 * WB under an OriginalIosBackupPackages folder in the external directory, and usb and databases
 * under the internal files directory.
 */
package app.host;

import com.obbera.wtransfer.AppShell;

import java.io.File;

import app.log.AppLog;
import app.log.FileUtils;
import app.log.StoragePaths;

public class AppStartTask implements Runnable {


    @Override
    public void run() {
        AppLog.logInfo("AppStart.");

        String internalFolder = StoragePaths.getInternalFilesDir();
        String sExternalFolder = StoragePaths.getExternalDir();

        File fExternal = new File(sExternalFolder, "OriginalIosBackupPackages");
        String sExt = fExternal.getAbsolutePath();
        sExt += "/WA";
        FileUtils.makeDirs( sExt );
        // Rebuilds the path from the base folder so WB becomes a sibling of WA, not a child of it.
        sExt = fExternal.getAbsolutePath();
        sExt += "/WB";
        FileUtils.makeDirs( sExt );

        File tmpUsbFilesDir = new File(internalFolder, "usb");
        String tmpUsbFolder = tmpUsbFilesDir.getAbsolutePath();
        FileUtils.makeDirs( tmpUsbFolder );


        File tmpDatabaseFilesDir = new File(internalFolder, "databases");
        String databaseFolder = tmpDatabaseFilesDir.getAbsolutePath();
        FileUtils.makeDirs( databaseFolder );

    }

    /**
     * The AppShell argument is neither stored nor used.
     */
    public AppStartTask(AppShell appShell) {
    }
}
