/*
 * Loads and saves a backup package's state. The constructor records the folder, reads the
 * properties file if present and passes it to readState, which subclasses extend to read their own
 * keys; writeState and commitState write them back the same way. fromPath rebuilds the right
 * subclass from a folder path, detectPlatform derives a platform number from a store's folder, and
 * the two listener methods run deletion or preparation off the calling thread.
 */
package app.backup.crypt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

import app.log.AppLog;
import app.log.BackgroundTaskThread;
import app.log.FileUtils;
import app.log.StateListener;
import app.log.StoragePaths;

/**
 * An unlocked backup package: a folder holding a chat database and a small properties file with
 * the package's state. BackupFileReader (Android), WaIosBackupPackage (pulled from an iPhone) and
 * WaOriginalIosBackupPackage extend it.
 * <p>
 * Folder layout (path is the package folder, handed on as "backup_dir"):
 * <ul>
 * <li>Android: files/BackupPackages/&lt;name&gt;/ with package.properties and msgstore.db (the
 * decrypted crypt14/15 file); out/ and IOS_Backup/ are the work folders of a transfer to iPhone.</li>
 * <li>iOS: files/IosBackupPackages/iPhone_&lt;stamp&gt;/ with package.properties, IOS_Backup/ (the
 * device backup), ChatStorage.sqlite (the app's chat store) and out/ (converted data).</li>
 * <li>Original iOS: &lt;external&gt;/OriginalIosBackupPackages/WA|WB/&lt;name&gt;/, placed by the user, with
 * ChatStorage.sqlite; the folder itself is the backup (outDir), package.properties is optional.</li>
 * </ul>
 */
public class ChatItem {
    public static final String STATE_FILE = "package.properties";
    /** The chat store of an iOS package. */
    public static final String IOS_CHAT_DB = "ChatStorage.sqlite";

    public String displayName;
    public String name;
    /** The package folder. */
    public String path;
    /** The value handed on as "backup_dir": the package folder. */
    public String jid;
    public AppType appType = AppType.UNKNOWN;
    public boolean completed;
    public boolean dataChangeDone;

    public ChatItem() {
    }

    public ChatItem(String dir) {
        path = dir;
        jid = dir;
        name = new File(dir).getName();
        displayName = name;
        Properties p = new Properties();
        File f = new File(dir, STATE_FILE);
        // A missing file or a failed load leaves p empty or partial, so readState falls back to
        // the folder name and the defaults.
        if (f.isFile()) {
            try (FileInputStream in = new FileInputStream(f)) {
                p.load(in);
            } catch (Exception e) {
                AppLog.logException(e);
            }
        }
        // readState is overridable and runs before subclass constructors and field initializers,
        // so overrides may rely only on fields they set themselves.
        readState(p);
    }

    /** The chat database inside the package. */
    public String getChatDbPath() {
        return new File(path, "msgstore.db").getAbsolutePath();
    }

    protected void readState(Properties p) {
        name = p.getProperty("name", name);
        displayName = p.getProperty("displayName", displayName);
        appType = AppType.fromCode(Integer.parseInt(p.getProperty("appType", "0")));
        completed = Boolean.parseBoolean(p.getProperty("completed", "false"));
        dataChangeDone = Boolean.parseBoolean(p.getProperty("dataChangeDone", "false"));
    }

    protected void writeState(Properties p) {
        // Null names are written as empty strings because Properties rejects null values.
        p.setProperty("name", name == null ? "" : name);
        p.setProperty("displayName", displayName == null ? "" : displayName);
        p.setProperty("appType", String.valueOf(appType.code));
        p.setProperty("completed", String.valueOf(completed));
        p.setProperty("dataChangeDone", String.valueOf(dataChangeDone));
    }

    /** Writes the package's state into its folder. */
    public void commitState() {
        Properties p = new Properties();
        writeState(p);
        File dir = new File(path);
        // mkdirs creates the folder first, so a package built by fromInfo can be saved before it
        // exists on disk; write failures are logged, not thrown.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, STATE_FILE))) {
            p.store(out, null);
        } catch (Exception e) {
            AppLog.logException(e);
        }
    }

    public void save() {
        commitState();
    }

    /**
     * Deletes the package folder on the background executor, then tells l whether that worked.
     */
    public void setRemovalCallback(StateListener l) {
        // The listener is called on the executor thread, not the main thread, and receives false
        // when deletion failed.
        BackgroundTaskThread.executor.execute(() -> {
            boolean ok = FileUtils.deletePath(path);
            AppLog.info("BackupPackage/delete/" + path + "/" + ok);
            l.onStateChange(ok);
        });
    }

    /**
     * Gets the package ready for a transfer (temp files of an earlier run removed), then tells the
     * listener whether that worked.
     */
    public void setListener(StateListener l) {
        // Each call starts a new thread that runs TransferRunnable with this package and the
        // listener.
        new Thread(new com.google.android.datatransport.runtime.scheduling.jobscheduling.TransferRunnable(this, l)).start();
    }

    /** Reloads the package stored in dir, by its kind; null when there is none. */
    public static ChatItem fromPath(String dir) {
        if (dir == null || !new File(dir).isDirectory()) {
            return null;
        }
        String abs = new File(dir).getAbsolutePath();
        // The trailing slash keeps a sibling folder whose name merely starts with the iOS folder's
        // name from matching; paths matching neither test become Android packages.
        if (abs.startsWith(StoragePaths.getIosBackupDir() + "/")) {
            return new WaIosBackupPackage(abs);
        }
        if (abs.contains("/OriginalIosBackupPackages/")) {
            return new WaOriginalIosBackupPackage(abs);
        }
        return new BackupFileReader(abs);
    }

    /** 3 or 4 for an iOS chat store (ChatStorage.sqlite), 1 or 2 for an Android msgstore. */
    public static int detectPlatform(String msgStorePath) {
        if (msgStorePath == null) {
            return 0;
        }
        File f = new File(msgStorePath);
        // The app type comes from the package folder holding the store.
        int wb = f.getParent() != null && new ChatItem(f.getParent()).appType == AppType.WB ? 1 : 0;
        // E.g. ChatStorage.sqlite in a WB package gives 3 + 1 = 4, and msgstore.db in a WA package
        // gives 1 + 0 = 1; a null path gives 0.
        return (f.getName().equals(IOS_CHAT_DB) ? 3 : 1) + wb;
    }
}
