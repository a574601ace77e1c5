/*
 * Prepares the target directory, then copies messages, media or both into it through DbQueries,
 * and reports one MoveResult through callback.onMoveResult. When dirPath is neither valid nor
 * present, a valid folder may sit under the external storage directory. In that case the existing
 * target is renamed with a .bak_ timestamp suffix and that folder is moved into its place. Errors
 * while preparing are logged and ignored, but an empty package or app name ends the run early with
 * code 259. For MEDIA_AND_MESSAGE, media is copied only after messages succeed.
 */
package task;

import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.UI.OTG.TransferMode;
import com.obbera.wtransfer.common.FileUriUnits;

import java.io.File;

import app.backup.crypt.AppType;
import app.device.DeviceInfo;
import app.log.AppLog;
import app.log.StoragePaths;
import app.transfer2.ProgressReporter;

public final class BackupDirMoveTask implements Runnable {
    public final String dirPath;
    public final AppType appType;
    public final ProgressReporter callback;
    public final TransferMode content;
    public final String mediaPath;
    public final ProgressReporter progress;
    public final String messagePath;

    public BackupDirMoveTask(
            String dirPath,
            AppType appType,
            ProgressReporter callback,
            TransferMode content,
            String mediaPath,
            ProgressReporter progress,
            String messagePath
    ) {
        this.dirPath = dirPath;
        this.appType = appType;
        this.callback = callback;
        this.content = content;
        this.mediaPath = mediaPath;
        this.progress = progress;
        this.messagePath = messagePath;
    }

    @Override
    public void run() {
        MoveResult result = new MoveResult();
        try {
            // a failure while preparing the directory does not stop the transfer below
            try {
                boolean dirExists = new File(dirPath).exists();
                // Without "com." in the path, dirPath itself is the folder to replace; with it,
                // its parent folder is, which changes both the temporary path and the move below.
                boolean noPackageDir = !dirPath.contains("com.");
                String packageName = DeviceInfo.getPackageName(appType);
                String appName = DeviceInfo.getAppName(appType);
                // The return ends the whole run here with code 259, so the final onMoveResult
                // below is skipped and the callback still fires only once.
                if (appName.isEmpty() || packageName.isEmpty()) {
                    AppLog.info("Failed to get WhatsApp package name or work directory name.");
                    result.code = 259;
                    callback.onMoveResult(result);
                    return;
                }
                boolean dirValid = DbQueries.isWaDirValid(dirPath, appType);
                if (!dirValid) {
                    if (!dirExists) {
                        String externalDir = StoragePaths.getExternalDir();
                        StringBuilder sb = new StringBuilder();
                        sb.append(externalDir);
                        // Example: externalDir /x and package p give /x/p when dirPath contains
                        // "com." and /x otherwise; appName is then appended for the validity
                        // check.
                        sb.append(noPackageDir ? "" : "/" + packageName);
                        String tempBaseDir = sb.toString();
                        if (DbQueries.isWaDirValid(tempBaseDir + "/" + appName, appType)) {
                            File file = new File(dirPath);
                            String rename=null;
                            // A path with no parent leaves rename null, which later skips the
                            // move.
                            if (noPackageDir) {
                                rename=dirPath;
                            } else {
                                if(file.getParentFile()!=null){
                                    rename=file.getParentFile().getAbsolutePath();
                                }
                            }
                            boolean success = rename == null ? false : new File(rename).exists();
                            // When there is nothing at rename to back up, the state is only logged
                            // and success is forced true, so the move still runs unless rename is
                            // null.
                            if(!success){
                                if(!file.exists())
                                    AppLog.info("whatsapp dir not exists");
                                if(rename==null)
                                    AppLog.info("whatsappRenameDir is null");

                                if(file.getParentFile()==null){
                                    AppLog.info("whatsapp dir parent is null/"+file.getAbsolutePath());
                                }else {
                                    AppLog.info("whatsapp dir parent is /"+file.getParentFile().getAbsolutePath());
                                }
                                success = true;
                            } else {
                                // Renaming first frees the target path for the move below; a
                                // failed rename skips that move.
                                success = FileUriUnits.renameFile(rename, rename + ".bak_" + System.currentTimeMillis(), false, 7);
                                if (!success) {
                                    AppLog.info("failed to rename whatsapp dir");
                                }
                            }
                            if(success&&rename!=null){
                                // Without "com." the folder tempBaseDir/appName is moved onto
                                // dirPath; with it the whole tempBaseDir is moved onto dirPath's
                                // parent.
                                success = FileUriUnits.moveFile(tempBaseDir + (noPackageDir ? "/" + appName : ""), rename, false, 7);
                                if (!success) {
                                    AppLog.info("failed to rename temp frame dir");
                                }
                            }
                        }
                    } else {
                        AppLog.info("wa dir exist.");
                    }
                }
            } catch (Exception e) {
                AppLog.printException(e);
            }
            // A mode other than these three leaves result as first built.
            if (content == TransferMode.ONLY_MEDIA) {
                result = DbQueries.transferMedia(mediaPath, dirPath, progress);
            } else if (content == TransferMode.ONLY_MESSAGE) {
                result = DbQueries.transferMessages(messagePath, dirPath, progress);
            } else if (content == TransferMode.MEDIA_AND_MESSAGE) {
                result = DbQueries.transferMessages(messagePath, dirPath, progress);
                // When messages fail, their result is reported and media is not copied.
                if (result.code == 0) {
                    result = DbQueries.transferMedia(mediaPath, dirPath, progress);
                }
            }
        } catch (Exception e) {
            // A failing transfer is only logged, and the callback still receives the last result
            // assigned.
            AppLog.printException(e);
        }
        callback.onMoveResult(result);
    }
}
