// Stand-in (Robolectric shadow) for the native USB library and the iPhone behind it; see the class comment.
package app.stub;

import android.database.sqlite.SQLiteDatabase;

import com.obbera.wtransfer.OTG.Jni;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's native USB library (com.obbera.wtransfer.OTG.Jni) and for the iPhone on
 * the other end of the cable. The iPhone is a folder (device()): a backup copies its files out, a
 * restore copies a backup's files in. It answers as a connected iPhone that trusts this phone:
 * UsbAddDevice 0, DevicePair 0 once paired, CheckRestoreStatus 0. Tests set other answers with
 * the static setters; setLoaded(false) makes every call throw as an unloaded library would.
 */
@Implements(Jni.class)
public class ShadowJni {
    private static File device;
    private static final List<Integer> devices = new ArrayList<>();
    private static boolean paired;
    private static boolean loaded = true;
    private static int pairAnswer = 0;
    private static int restoreStatus = 0;

    @Resetter
    public static void reset() {
        device = null;
        devices.clear();
        paired = false;
        loaded = true;
        pairAnswer = 0;
        restoreStatus = 0;
    }

    /** The iPhone's data: WhatsApp's shared folder (ChatStorage.sqlite, Message/Media/...). */
    public static synchronized File device() {
        if (device == null) {
            try {
                device = Files.createTempDirectory("iphone").toFile();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return device;
    }

    /** The answer the user gives on the iPhone's "Trust this computer?" prompt: 0, or -18 denied. */
    public static void setPairAnswer(int answer) {
        pairAnswer = answer;
    }

    /** 0 ready, -211/-37 Find My iPhone on, -17 passcode locked. */
    public static void setRestoreStatus(int status) {
        restoreStatus = status;
    }

    public static void setLoaded(boolean isLoaded) {
        loaded = isLoaded;
    }

    private static void check() {
        if (!loaded) {
            throw new UnsatisfiedLinkError("native library not loaded");
        }
    }

    @Implementation
    public static int UsbAddDevice(int fd) {
        check();
        synchronized (devices) {
            devices.add(fd);
        }
        return 0;
    }

    /** Mode 2 checks an existing pairing, mode 1 asks the iPhone to pair. -1: no device. */
    @Implementation
    public static int DevicePair(int mode, Object pairRecord, int flags) {
        check();
        synchronized (devices) {
            if (devices.isEmpty()) {
                return -1;
            }
        }
        if (mode == 2) {
            return paired ? 0 : -2;
        }
        if (pairAnswer == 0) {
            paired = true;
        }
        return pairAnswer;
    }

    @Implementation
    public static int CheckRestoreStatus(Object device, int status) {
        check();
        return restoreStatus;
    }

    /**
     * Copies the iPhone's files into backupDir, writes the backup's plists and, at dbPath, an
     * index of the copied files, with WhatsApp's ChatStorage.sqlite beside it; reports progress to
     * callback. Returns {code, bytes, detail}.
     */
    @Implementation
    public static Object Backup(Object backupDir, Object password, Object dbPath, Object callback) throws IOException {
        check();
        if (!paired) {
            return new String[]{"-3", "0", "0"};
        }
        File dst = new File(String.valueOf(backupDir));
        List<String> files = new ArrayList<>();
        list(device(), "", files);
        long total = 0;
        for (String f : files) {
            total += new File(device(), f).length();
        }
        long done = 0;
        SQLiteDatabase db = indexDb(String.valueOf(dbPath));
        try {
            for (int i = 0; i < files.size(); i++) {
                File from = new File(device(), files.get(i));
                File to = new File(dst, files.get(i));
                to.getParentFile().mkdirs();
                Files.copy(from.toPath(), to.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                done += from.length();
                db.execSQL("insert into files(path, size) values (?, ?)", new Object[]{files.get(i), from.length()});
                progress(callback, "JNICALLBACK_UsbTransferProgress", total == 0 ? 100.0 : done * 100.0 / total, "Backup " + files.get(i));
            }
        } finally {
            db.close();
        }
        // WhatsApp's chat store is also taken out of the backup, next to the index.
        File chats = new File(device(), "ChatStorage.sqlite");
        if (chats.isFile()) {
            Files.copy(chats.toPath(), new File(new File(String.valueOf(dbPath)).getParentFile(), chats.getName()).toPath(),
                    java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        writePlist(new File(dst, "Info.plist"), "Product Type", "iPhone");
        writePlist(new File(dst, "Manifest.plist"), "IsEncrypted", "false");
        writePlist(new File(dst, "Status.plist"), "SnapshotState", "finished");
        return new String[]{"0", String.valueOf(done), "0"};
    }

    /** Copies a backup's files (without its plists and Manifest.db) onto the iPhone; records them at dbPath. */
    @Implementation
    public static int Restore(Object backupDir, Object password, Object dbPath, Object callback) throws IOException {
        check();
        if (!paired) {
            return -3;
        }
        File src = new File(String.valueOf(backupDir));
        List<String> files = new ArrayList<>();
        list(src, "", files);
        files.removeIf(f -> (f.endsWith(".plist") || f.equals("Manifest.db")) && !f.contains("/"));
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(String.valueOf(dbPath), null);
        db.execSQL("create table if not exists restored(path text, size integer)");
        try {
            for (int i = 0; i < files.size(); i++) {
                File to = new File(device(), files.get(i));
                to.getParentFile().mkdirs();
                Files.copy(new File(src, files.get(i)).toPath(), to.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                db.execSQL("insert into restored(path, size) values (?, ?)", new Object[]{files.get(i), to.length()});
                progress(callback, "JNICALLBACK_UsbTransferProgress", (i + 1) * 100.0 / files.size(), "Restore " + files.get(i));
            }
        } finally {
            db.close();
        }
        return 0;
    }

    /** Writes the iPhone's own values into the plist a restore needs at path. */
    @Implementation
    public static int LoadInfoPlist(Object path, Object password, int mode) throws IOException {
        return loadPlist(path, "Product Type", "iPhone");
    }

    @Implementation
    public static int LoadManifestPlist(Object path, Object password, int mode) throws IOException {
        return loadPlist(path, "IsEncrypted", "false");
    }

    @Implementation
    public static int LoadStatuPlist(Object path, Object password, int mode) throws IOException {
        return loadPlist(path, "SnapshotState", "finished");
    }

    @Implementation
    public static int LoadPurpleBuddyPlist(Object path, Object password, int mode) throws IOException {
        return loadPlist(path, "SetupDone", "true");
    }

    private static int loadPlist(Object path, String key, String value) throws IOException {
        check();
        if (!paired) {
            return -3;
        }
        File f = new File(String.valueOf(path));
        if (!f.getParentFile().isDirectory()) {
            return -2;
        }
        writePlist(f, key, value);
        return 0;
    }

    static void progress(Object callback, String method, double percent, String message) {
        try {
            callback.getClass().getMethod(method, double.class, String.class).invoke(callback, percent, message);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The converters' step progress: done of total items of a step. */
    static void progress(Object listener, int done, int total, String step, String detail) {
        try {
            listener.getClass().getMethod("JNICALLBACK_DataChangeProgress", int.class, int.class, int.class, int.class,
                    String.class, String.class).invoke(listener, done, total, 0, 0, step, detail);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void list(File dir, String prefix, List<String> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        java.util.Arrays.sort(children);
        for (File c : children) {
            if (c.isDirectory()) {
                list(c, prefix + c.getName() + "/", out);
            } else {
                out.add(prefix + c.getName());
            }
        }
    }

    private static SQLiteDatabase indexDb(String path) {
        new File(path).getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(path, null);
        db.execSQL("create table if not exists files(path text, size integer)");
        return db;
    }

    private static void writePlist(File f, String key, String value) throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<plist version=\"1.0\"><dict><key>" + key
                + "</key><string>" + value + "</string></dict></plist>\n";
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(xml.getBytes(StandardCharsets.UTF_8));
        }
    }
}
