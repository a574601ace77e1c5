/*
 * Models an unlocked Android backup package folder: the constructor loads its properties through
 * ChatItem, readState adds the transfer progress, and save advances that progress before writing
 * it back. The static helpers find existing packages under the backup folder, or map a locked
 * BackupInfo to the package folder it unlocks into, named from its app, jid suffix and time. A
 * package counts as unlocked only when both msgstore.db and the state file exist, the same test
 * readAllFiles and canDecrypt use.
 */
package app.backup.crypt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import com.obbera.wtransfer.OTG.DbQueries;

import app.log.FileUtils;
import app.log.StoragePaths;

/**
 * An unlocked Android backup package: files/BackupPackages/<name>/ with msgstore.db.
 */
public class BackupFileReader extends ChatItem {
    public long sizeBytes;
    public int segmentCount;
    public int segmentIndex;
    public String outDir;
    public String iosBackupDir;
    public int phaseStart;
    public int phaseEnd;

    public BackupFileReader(String dir) {
        super(dir);
        // Work folders of a transfer to iPhone: the converted data and the iOS backup made from it.
        outDir = new File(dir, "out").getAbsolutePath();
        iosBackupDir = new File(dir, "IOS_Backup").getAbsolutePath() + "/";
    }

    @Override
    protected void readState(Properties p) {
        super.readState(p);
        // These fields are filled while ChatItem's constructor is still running, so they must keep
        // no field initializers, or the loaded values would be reset once super returns.
        sizeBytes = Long.parseLong(p.getProperty("sizeBytes", "0"));
        segmentCount = Integer.parseInt(p.getProperty("segmentCount", "0"));
        segmentIndex = Integer.parseInt(p.getProperty("segmentIndex", "0"));
        // A transfer goes on from where the last one that ended well stopped.
        phaseStart = segmentIndex;
        phaseEnd = segmentIndex;
    }

    /** After a transfer: the next one starts at this one's end, one more segment done. */
    @Override
    public void save() {
        // phaseEnd differs only when a transfer moved it; e.g. segmentIndex 3 and phaseEnd 7 store
        // segmentIndex 7 and one more segment, while an unchanged phaseEnd only rewrites the
        // state.
        if (phaseEnd != segmentIndex) {
            segmentIndex = phaseEnd;
            segmentCount++;
        }
        commitState();
    }

    @Override
    protected void writeState(Properties p) {
        super.writeState(p);
        p.setProperty("sizeBytes", String.valueOf(sizeBytes));
        p.setProperty("segmentCount", String.valueOf(segmentCount));
        p.setProperty("segmentIndex", String.valueOf(segmentIndex));
    }

    /** All unlocked Android packages in the app's BackupPackages folder. */
    public static List<BackupFileReader> readAllFiles() {
        List<BackupFileReader> list = new ArrayList<>();
        // listFiles gives null when the folder is missing, which yields an empty list.
        File[] dirs = new File(StoragePaths.getBackupDir()).listFiles();
        if (dirs != null) {
            for (File d : dirs) {
                // A folder counts once its decrypted database and state are both written.
                if (new File(d, "msgstore.db").isFile() && new File(d, STATE_FILE).isFile()) {
                    list.add(new BackupFileReader(d.getAbsolutePath()));
                }
            }
        }
        return list;
    }

    /** The package a locked file unlocks into; null when it is unlocked already. */
    public static BackupFileReader fromItem(BackupInfo lockedFile) {
        BackupFileReader reader = fromInfo(lockedFile);
        return reader.canDecrypt() ? null : reader;
    }

    /** The package of a locked file, whether it is unlocked already or not. */
    public static BackupFileReader fromInfo(BackupInfo lockedFile) {
        String name = nameOf(lockedFile);
        BackupFileReader reader = new BackupFileReader(new File(StoragePaths.getBackupDir(), name).getAbsolutePath());
        // Without a state file the constructor only knew the folder name and appType stayed
        // UNKNOWN, so the locked file supplies them; nothing is written to disk here.
        if (!new File(reader.path, STATE_FILE).isFile()) {
            reader.name = name;
            reader.displayName = name;
            reader.appType = lockedFile.appType;
        }
        return reader;
    }

    /** The package name of a locked file: app, jid suffix and the file's time, e.g. WA_12_20240131_220000. */
    public static String nameOf(BackupInfo lockedFile) {
        // A null or empty suffix becomes "00"; any app type but WB, UNKNOWN included, takes the
        // WA_ prefix.
        String jid = lockedFile.jidSuffix == null || lockedFile.jidSuffix.isEmpty() ? "00" : lockedFile.jidSuffix;
        return (lockedFile.appType == AppType.WB ? "WB_" : "WA_") + jid + "_"
                + DbQueries.formatDate("yyyyMMdd_HHmmss", lockedFile.lastModified);
    }

    /** True when the package holds its decrypted database. */
    public boolean canDecrypt() {
        return new File(getChatDbPath()).isFile() && new File(path, STATE_FILE).isFile();
    }

    /** Removes a half-made package after no key worked. */
    public void release() {
        FileUtils.deletePath(path);
    }
}
