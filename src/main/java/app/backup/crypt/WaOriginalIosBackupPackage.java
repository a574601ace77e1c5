/*
 * Represents a user-placed iOS backup folder. After ChatItem loads any optional state, the
 * constructor fills in the app type from the parent folder and records the chat store's size and
 * path. loadAllOriginalBackups wraps every subfolder of each folder
 * StoragePaths.getOriginalIosBackupPackages returns, whether or not it holds a store.
 */
package app.backup.crypt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.log.StoragePaths;

/**
 * An iOS backup placed by the user under <external>/OriginalIosBackupPackages/WA or WB. The
 * folder is the backup itself (outDir) and holds the app's ChatStorage.sqlite.
 */
public class WaOriginalIosBackupPackage extends ChatItem {
    public long sizeBytes;
    public Object keyData;
    public String outDir;

    public WaOriginalIosBackupPackage(String dir) {
        super(dir);
        outDir = path;
        File parent = new File(path).getParentFile();
        // Without a state file the app type comes from the WA or WB folder it was placed in.
        if (appType == AppType.UNKNOWN && parent != null) {
            // An appType from the state file wins; otherwise a parent named WB gives WB, one named
            // WA gives WA, and any other name stays UNKNOWN.
            appType = parent.getName().equals("WB") ? AppType.WB : parent.getName().equals("WA") ? AppType.WA : AppType.UNKNOWN;
        }
        File chatDb = new File(getChatDbPath());
        sizeBytes = chatDb.length();
        // keyData is null when the folder holds no ChatStorage.sqlite, and sizeBytes is then 0.
        keyData = chatDb.isFile() ? chatDb.getAbsolutePath() : null;
    }

    @Override
    public String getChatDbPath() {
        return new File(path, IOS_CHAT_DB).getAbsolutePath();
    }

    public static List<WaOriginalIosBackupPackage> loadAllOriginalBackups() {
        List<WaOriginalIosBackupPackage> list = new ArrayList<>();
        for (String appDir : StoragePaths.getOriginalIosBackupPackages()) {
            File[] dirs = new File(appDir).listFiles();
            if (dirs != null) {
                for (File d : dirs) {
                    if (d.isDirectory()) {
                        list.add(new WaOriginalIosBackupPackage(d.getAbsolutePath()));
                    }
                }
            }
        }
        return list;
    }
}
