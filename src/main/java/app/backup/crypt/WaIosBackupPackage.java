/*
 * Represents a backup pulled from an iPhone. The constructor loads state through ChatItem,
 * including the stored backup size, then locateBackupDir derives the work folders, the chat
 * store's size and path, and the total size. loadAllBackups lists only folders that already hold a
 * state file.
 */
package app.backup.crypt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import app.log.StoragePaths;

/**
 * A backup pulled from an iPhone over USB: files/IosBackupPackages/iPhone_<stamp>/, whose
 * IOS_Backup/ folder holds the device backup and ChatStorage.sqlite the app's chat store.
 */
public class WaIosBackupPackage extends ChatItem {
    public long chatHistorySize;
    public long totalSize;
    public long backupSize;
    public Object keyData;
    public String inputDir;
    public String outDir;
    public long createStamp;

    /**
     * Leaves every field unset; path and name must be filled before locateBackupDir is called.
     */
    public WaIosBackupPackage() {
    }

    public WaIosBackupPackage(String dir) {
        super(dir);
        inputDir = path + "/IOS_Backup/";
        // Runs after super(dir), so backupSize is already read when totalSize is chosen.
        locateBackupDir();
    }

    @Override
    protected void readState(Properties p) {
        super.readState(p);
        backupSize = Long.parseLong(p.getProperty("backupSize", "0"));
        createStamp = Long.parseLong(p.getProperty("createStamp", "0"));
    }

    @Override
    protected void writeState(Properties p) {
        super.writeState(p);
        p.setProperty("backupSize", String.valueOf(backupSize));
        p.setProperty("createStamp", String.valueOf(createStamp));
    }

    @Override
    public String getChatDbPath() {
        return new File(path, IOS_CHAT_DB).getAbsolutePath();
    }

    public static List<WaIosBackupPackage> loadAllBackups() {
        List<WaIosBackupPackage> list = new ArrayList<>();
        File[] dirs = new File(StoragePaths.getIosBackupDir()).listFiles();
        if (dirs != null) {
            for (File d : dirs) {
                // Only finished backups: the state file is written when the device backup succeeded.
                if (d.isDirectory() && new File(d, STATE_FILE).isFile()) {
                    list.add(new WaIosBackupPackage(d.getAbsolutePath()));
                }
            }
        }
        return list;
    }

    /** Derives the package's folders and sizes once path and name are set. */
    public void locateBackupDir() {
        jid = path;
        if (displayName == null) {
            displayName = name;
        }
        outDir = path + "/out/";
        File chatDb = new File(getChatDbPath());
        // length() returns 0 when the store is missing.
        chatHistorySize = chatDb.length();
        // The chat store names the app data the backup holds; without it the source is unknown.
        keyData = chatDb.isFile() ? chatDb.getAbsolutePath() : null;
        // A stored size of 0 means unknown, so the folder is walked instead; e.g. two files of 10
        // and 20 bytes in nested folders give 30.
        totalSize = backupSize > 0 ? backupSize : sizeOf(new File(path));
    }

    static long sizeOf(File f) {
        File[] list = f.listFiles();
        // listFiles is null for a plain file, which ends the recursion with that file's own
        // length.
        if (list == null) {
            return f.length();
        }
        long n = 0;
        for (File c : list) {
            n += sizeOf(c);
        }
        return n;
    }

    public void scheduleUploadIfReady(app.log.StateListener l) {
        // Only hands the listener to ChatItem.setListener, which starts the preparation thread.
        setListener(l);
    }
}
