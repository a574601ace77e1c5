/*
 * Static helpers whose only shared state is the application context from AppShell and the
 * main-thread handler. For backups, decryptBackup turns a crypt14/crypt15 file into a plain
 * database, and writeCrypt15 packs a database back into crypt15. transferMedia and
 * transferMessages then move the results into the target folder through moveInto. Results share
 * one code scheme: 0 success, 257 storage full, 258 file not creatable, -1 other failure;
 * describeError turns codes into user text. writeCrypt15 and the transfer methods post progress to
 * the main thread, while decryptBackup sets it on the calling thread.
 */
package com.obbera.wtransfer.OTG;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.google.protobuf.ByteString;
import com.obbera.wtransfer.AppShell;
import com.obbera.wtransfer.R;
import com.obbera.wtransfer.common.FileUriUnits;
import com.obbera.wtransfer.wa.Protobuf.Backup;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import android.os.StatFs;

import java.security.SecureRandom;
import java.util.zip.DeflaterOutputStream;

import javax.crypto.CipherOutputStream;

import app.backup.BackupHolder;
import app.backup2.StorageDirs;
import app.device.DeviceInfo;
import app.dialog.UiThreadHelper;
import app.transfer2.ProgressMessageTask;
import app.transfer2.ProgressTask;
import app.backup.crypt.AppType;
import app.backup.crypt.ChatItem;
import app.backup.crypt.NoiseSession;
import app.stub.SignInService;
import app.log.AppLog;
import app.transfer2.ProgressReporter;
import app.ui.handlers.SecurityCodeResultCallback;
import app.ui.handlers.VerifyCodeResultCallback;
import task.MoveResult;

/**
 * Shared helpers: styled text from the app's HTML strings, sizes and dates, SQLite access, and
 * the work on backup packages (decrypt, re-encrypt, moves) that the screens call.
 */
public class DbQueries {

    // ---- text ----

    /** HTML markup of a string resource to styled text. */
    public static Spannable toSpannable(String html) {
        // A null html becomes empty text instead of throwing.
        CharSequence s = Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
        // The result is returned as it is when fromHtml already built a SpannableStringBuilder;
        // otherwise it is wrapped in one.
        return s instanceof SpannableStringBuilder ? (SpannableStringBuilder) s : new SpannableStringBuilder(s);
    }

    /** Replaces each {key} in text by its value in map. */
    public static CharSequence formatWithMap(String text, Map map) {
        String out = text;
        for (Object k : map.keySet()) {
            // Values pass through String.valueOf, so a null value is written as "null"; a key with
            // no placeholder changes nothing. A value that itself contains another {key} may be
            // replaced again by a later key, depending on map order.
            out = out.replace("{" + k + "}", String.valueOf(map.get(k)));
        }
        return toSpannable(out);
    }

    /** Keeps keepHead leading and keepTail trailing characters, masking the rest with '*'. */
    public static String maskNumber(String s, int keepHead, int keepTail) {
        // Null or too-short input comes back unmasked: "1234" with 2 and 2 is returned as is,
        // while "12345" gives "12*45".
        if (s == null || s.length() <= keepHead + keepTail) {
            return s;
        }
        StringBuilder sb = new StringBuilder(s.substring(0, keepHead));
        for (int i = keepHead; i < s.length() - keepTail; i++) {
            sb.append('*');
        }
        return sb.append(s.substring(s.length() - keepTail)).toString();
    }

    public static String maskName(String s, int keepHead, int keepTail) {
        return maskNumber(s, keepHead, keepTail);
    }

    public static String formatSize(long bytes) {
        // Below 1024 the count is printed whole, e.g. "500 B".
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double v = bytes;
        int u = -1;
        // Divides at least once, then keeps dividing while the value is 1024 or more, stopping at
        // TB. For example, 5,000,000 gives 4882.8, then 4.77, printed as "4.8 MB".
        do {
            v /= 1024;
            u++;
        } while (v >= 1024 && u < units.length - 1);
        return String.format(Locale.US, "%.1f %s", v, units[u]);
    }

    public static String formatDate(long millis) {
        return formatDate("yyyy-MM-dd HH:mm", millis);
    }

    public static String formatDate(String pattern, long millis) {
        // A new formatter per call, in the default time zone, with US digits and names.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }

    /** Today's date as a folder name, the fields joined by sep. */
    public static String getLogName(String sep) {
        // With sep "-" this gives a name like 2024-01-31 shaped as yyyy-MM-dd.
        return formatDate("yyyy" + sep + "MM" + sep + "dd", System.currentTimeMillis());
    }

    /** Seconds left as m:ss. */
    public static String formatCountdown(int seconds) {
        // For example, 125 seconds gives "2:05".
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    public static String backupSuffix() {
        // The suffix comes from the millisecond clock, so two calls in the same millisecond give
        // the same name.
        return ".bak_" + System.currentTimeMillis();
    }

    // ---- time ----

    public static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    public static long getUpdateTime() {
        return currentTimeSeconds();
    }

    /** Sleeps a random time between minMs and maxMs. */
    public static void pause(long minMs, long maxMs) {
        try {
            // The sleep is spread uniformly from minMs up to just below maxMs. An interrupt ends
            // the pause early and is only logged; the caller is not told.
            Thread.sleep(minMs + (long) (Math.random() * (maxMs - minMs)));
        } catch (InterruptedException e) {
            AppLog.info("pause/interrupted");
        }
    }

    /**
     * data must hold at least len1 + len2 bytes or arraycopy throws; for example, 48 bytes split
     * with 16 and 32 give a 16-byte and a 32-byte array.
     */
    public static byte[][] splitHalves(byte[] data, int len1, int len2) {
        byte[] a = new byte[len1];
        byte[] b = new byte[len2];
        System.arraycopy(data, 0, a, 0, len1);
        System.arraycopy(data, len1, b, 0, len2);
        return new byte[][]{a, b};
    }

    public static int getStatusBarHeight(Context ctx) {
        // Looks up the platform dimension by name at runtime; gives 0 when the platform has no
        // such resource.
        int id = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? ctx.getResources().getDimensionPixelSize(id) : 0;
    }

    // ---- SQLite ----

    /** Opens a SQLite file read-only; null when it can't be opened. */
    public static Object openDatabase(String path) {
        try {
            // Opens read-only with no cursor factory. The caller owns the returned database, must
            // close it, and has to cast it since the return type is Object.
            return SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
        } catch (Exception e) {
            AppLog.logException(e);
            return null;
        }
    }

    public static Cursor query(String sql, SQLiteDatabase db) {
        try {
            // A failed query is logged and gives null rather than throwing, so callers must check
            // for null.
            return db.rawQuery(sql, null);
        } catch (Exception e) {
            AppLog.logException(e);
            return null;
        }
    }

    public static Cursor rawQuery(String sql, SQLiteDatabase db) {
        return query(sql, db);
    }

    /** The int in column of the first row, or defaultValue. */
    public static int queryCount(String sql, SQLiteDatabase db, int column, int defaultValue) {
        try (Cursor c = query(sql, db)) {
            // try-with-resources closes the cursor. A null cursor, no rows, or a column read that
            // throws all give defaultValue.
            return c != null && c.moveToFirst() ? c.getInt(column) : defaultValue;
        } catch (Exception e) {
            AppLog.logException(e);
            return defaultValue;
        }
    }

    public static int queryInt(String sql, SQLiteDatabase db, int column, int defaultValue) {
        return queryCount(sql, db, column, defaultValue);
    }

    // ---- packages ----

    public static ChatItem openBackupPackage(String backupDir) {
        // These three entry points all resolve to ChatItem.fromPath, so they return the same
        // package for a folder.
        return ChatItem.fromPath(backupDir);
    }

    public static ChatItem findBackupItem(String backupDir) {
        return ChatItem.fromPath(backupDir);
    }

    public static Object loadBackupReader(String backupDir) {
        return ChatItem.fromPath(backupDir);
    }

    /** True for a path in the old WhatsApp folder at the root of the external storage. */
    public static boolean isWhatsAppPath(String path) {
        // Matches under either the configured storage root or the fixed primary-storage path; null
        // never matches.
        return path != null && (path.startsWith(FileUriUnits.storageRoot + "WhatsApp/")
                || path.startsWith("/storage/emulated/0/WhatsApp/"));
    }

    public static List getHelpItems() {
        // The help questions ship as assets/help_items.json: [{id, page, title, text, answers}],
        // each answer [image asset (null: none), label, text].
        List items = new java.util.ArrayList<>();
        // Any failure (missing asset, bad JSON, missing id or page) is logged, and the items
        // parsed before it are still returned.
        try (java.io.InputStream in = com.obbera.wtransfer.AppShell.context.getAssets().open("help_items.json")) {
            // The \A delimiter makes Scanner return the whole stream as one token; an empty file
            // makes next() throw, which gives an empty list.
            org.json.JSONArray array = new org.json.JSONArray(new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next());
            for (int i = 0; i < array.length(); i++) {
                org.json.JSONObject o = array.getJSONObject(i);
                app.model2.HelpItem item = new app.model2.HelpItem();
                item.id = o.getInt("id");
                item.page = o.getInt("page");
                // optString with a null default leaves title or text null when missing; id and
                // page are required because getInt throws.
                item.title = o.optString("title", null);
                item.text = o.optString("text", null);
                item.answers = o.optJSONArray("answers");
                items.add(item);
            }
        } catch (Exception e) {
            AppLog.logException(e);
        }
        return items;
    }

    /**
     * Decrypts a crypt14/crypt15 file into outDbPath. The file is a varint-delimited BackupPrefix
     * (the header BackupInfo reads) followed by the AES-256-GCM ciphertext of the zlib-deflated
     * msgstore.db with its 16-byte tag at the end. The IV is the header's encryption_iv
     * (hsm_controlled_key_data for crypt15, wa_provided_key_data for crypt14); the key is the
     * 32-byte key as passed, with no derivation. Progress goes to the row of listener.
     * Returns 0 when done, 257 when the storage is full, 1 when the key does not fit (tag check
     * failed), 2 when the plaintext does not inflate and -1 when the file has no readable header.
     */
    public static int decryptBackup(String cryptFilePath, String outDbPath, byte[] key, BackupHolder listener) {
        File out = new File(outDbPath);
        int ret;
        try (InputStream in = new BufferedInputStream(new FileInputStream(cryptFilePath))) {
            // parseDelimitedFrom returns null at end of stream, so an empty file returns -1 before
            // any output file exists.
            Backup.BackupPrefix prefix = Backup.BackupPrefix.parseDelimitedFrom(in);
            if (prefix == null) {
                return -1;
            }
            ByteString iv = prefix.getKeyType() == Backup.BackupPrefix.KeyType.HSM_CONTROLLED
                    ? prefix.getHsmControlledKeyData().getEncryptionIv()
                    : prefix.getWaProvidedKeyData().getEncryptionIv();
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // A 128-bit tag length matches the 16-byte tag at the end of the file.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv.toByteArray()));
            // Progress counts the raw file length, header included, and max(1, ...) keeps the
            // division off zero; the read loop covers 0 to 50 percent.
            long total = Math.max(1, new File(cryptFilePath).length());
            long done = 0;
            byte[] buf = new byte[65536];
            ByteArrayOutputStream plain = new ByteArrayOutputStream();
            // update may return null while the cipher keeps bytes back; whatever it held comes out
            // of doFinal.
            for (int n; (n = in.read(buf)) > 0; ) {
                byte[] part = cipher.update(buf, 0, n);
                if (part != null) {
                    plain.write(part);
                }
                done += n;
                reportProgress(listener, 50.0 * done / total);
            }
            try {
                // doFinal checks the tag over the whole ciphertext, so a wrong key shows only
                // here, after the full file was read; nothing has been written to disk yet.
                plain.write(cipher.doFinal());
            } catch (AEADBadTagException e) {
                AppLog.warn("decryptBackup/wrong key/" + cryptFilePath);
                return 1;
            }
            out.getParentFile().mkdirs();
            // Compares free space with the deflated size only. An inflated database that outgrows
            // the space fails later as an IOException, which noSpace maps to 257.
            if (out.getParentFile().getUsableSpace() < plain.size()) {
                return 257;
            }
            ret = inflateTo(plain.toByteArray(), out, listener);
        } catch (IOException e) {
            AppLog.logException(e);
            // Write errors thrown by inflateTo land here too; their message decides between 257
            // and -1.
            ret = noSpace(e) ? 257 : -1;
        } catch (Exception e) {
            AppLog.logException(e);
            ret = -1;
        }
        if (ret != 0) {
            // Any non-zero result removes a partial output, so no half-written database is left.
            out.delete();
        }
        return ret;
    }

    /**
     * Inflates zlib data into out and reports progress from 50 to 100 by compressed bytes
     * consumed. Returns 0 at the stream's end, or 2 when the data is truncated, needs a preset
     * dictionary or is malformed.
     */
    private static int inflateTo(byte[] deflated, File out, BackupHolder listener) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(deflated);
        byte[] buf = new byte[65536];
        try (OutputStream os = new FileOutputStream(out)) {
            while (!inflater.finished()) {
                int n = inflater.inflate(buf);
                // No output with the input used up means the data ended before its end marker;
                // without this check the loop would never finish.
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    return 2;
                }
                os.write(buf, 0, n);
                // Halfway through 10 MB of deflated input this gives 50 + 50 * 5 / 10 = 75
                // percent.
                reportProgress(listener, 50.0 + 50.0 * inflater.getBytesRead() / Math.max(1, deflated.length));
            }
        } catch (DataFormatException e) {
            AppLog.warn("decryptBackup/inflate/" + e);
            return 2;
        } finally {
            // end() frees the inflater's native memory on every path, early returns included.
            inflater.end();
        }
        return 0;
    }

    private static void reportProgress(BackupHolder listener, double percent) {
        // A null listener, or one without an entry, skips progress silently.
        if (listener != null && listener.entry != null) {
            listener.entry.setProgress(percent);
        }
    }

    /**
     * Packs msgstore.db into the crypt15 file the target app restores, in the format decryptBackup
     * reads: a delimited BackupPrefix (crypt15 key type, a fresh IV, the last two phone digits as
     * jid suffix), then the AES-256-GCM ciphertext of the zlib-deflated database with its tag. The
     * stream is closed; progress goes to the data change bar of reporter. Returns 0 when written,
     * 257 when the storage is full and -1 on any other failure.
     */
    public static int writeCrypt15(String msgstoreDbPath, OutputStream crypt15Out, String last2PhoneDigits, byte[] rawKey32, ProgressReporter reporter) {
        if (crypt15Out == null) {
            // A null stream gives -1 without opening the database file.
            return -1;
        }
        // try-with-resources closes both streams, including the caller's crypt15Out, on success or
        // failure.
        try (OutputStream os = crypt15Out; InputStream in = new FileInputStream(msgstoreDbPath)) {
            byte[] iv = new byte[16];
            // A fresh random IV per file, since GCM must not reuse an IV under the same key;
            // decryptBackup reads it back from the header.
            new SecureRandom().nextBytes(iv);
            // The header is written unencrypted before the cipher stream starts, so a reader can
            // parse it first and then decrypt the rest.
            Backup.BackupPrefix.newBuilder()
                    .setKeyType(Backup.BackupPrefix.KeyType.HSM_CONTROLLED)
                    .setHsmControlledKeyData(Backup.HsmControlledKeyData.newBuilder().setEncryptionIv(ByteString.copyFrom(iv)))
                    .setBackupMetadata(Backup.BackupMetadata.newBuilder().setJidSuffix(last2PhoneDigits))
                    .build().writeDelimitedTo(os);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(rawKey32, "AES"), new GCMParameterSpec(128, iv));
            long total = Math.max(1, new File(msgstoreDbPath).length());
            long done = 0;
            byte[] buf = new byte[65536];
            // Closing the deflater finishes the cipher, which writes the tag.
            try (OutputStream z = new DeflaterOutputStream(new CipherOutputStream(os, cipher))) {
                // Each chunk is deflated and encrypted as it is read, so the database is never
                // held whole in memory.
                for (int n; (n = in.read(buf)) > 0; ) {
                    z.write(buf, 0, n);
                    done += n;
                    // One post per chunk, counted in raw database bytes; for example, 32 MB read
                    // of 64 MB posts 50 percent.
                    UiThreadHelper.mainHandler.post(new ProgressTask(reporter, 100.0 * done / total));
                }
            }
            return 0;
        } catch (IOException e) {
            AppLog.logException(e);
            return noSpace(e) ? 257 : -1;
        } catch (Exception e) {
            AppLog.logException(e);
            return -1;
        }
    }

    /**
     * Moves the media files listed in the converter's atc.db (files: path relative to its folder,
     * size) into the same places under dstDir. value is the number moved; code 0, 257 when dstDir's
     * storage can't hold them, 258 when a file could not be created there.
     */
    public static MoveResult transferMedia(String srcMediaPath, String dstDir, ProgressReporter progress) {
        MoveResult result = new MoveResult();
        List<String> paths = new java.util.ArrayList<>();
        long need = 0;
        // atc.db needs a files table with path and size. Any failure reading it returns the result
        // with the code MoveResult starts with.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(srcMediaPath, null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("select path, size from files", null)) {
            while (c.moveToNext()) {
                paths.add(c.getString(0));
                need += c.getLong(1);
            }
        } catch (Exception e) {
            AppLog.logException(e);
            return result;
        }
        // Sizes come from the table, not from the files, and are checked once up front; for
        // example, 3 GB listed with 2 GB free returns 257 before anything moves.
        if (need > freeBytes(dstDir)) {
            result.code = 257;
            return result;
        }
        // Relative paths resolve against atc.db's own folder, and the same relative path is kept
        // under dstDir.
        String base = new File(srcMediaPath).getParent();
        for (int i = 0; i < paths.size(); i++) {
            result.code = moveInto(base + "/" + paths.get(i), dstDir + "/" + paths.get(i));
            // Stops at the first failure; files moved before it stay moved, and value is left
            // unset.
            if (result.code != 0) {
                return result;
            }
            // Posted once per file with its relative path; for example, file 3 of 12 gives 25
            // percent.
            UiThreadHelper.mainHandler.post(new ProgressMessageTask(progress, 100.0 * (i + 1) / paths.size(), paths.get(i)));
        }
        result.code = 0;
        result.value = paths.size();
        return result;
    }

    /**
     * Moves the crypt15 file into dstDir/Databases, where the target app looks for its backup (an
     * older one there is set aside). Codes as transferMedia; value 0 (no media).
     */
    public static MoveResult transferMessages(String srcMessagePath, String dstDir, ProgressReporter progress) {
        MoveResult result = new MoveResult();
        File src = new File(srcMessagePath);
        // A missing source has length 0, so this check lets it through to moveInto.
        if (src.length() > freeBytes(dstDir)) {
            result.code = 257;
            return result;
        }
        // Keeps the source file name inside a Databases subfolder, e.g.
        // dstDir/Databases/msgstore.db.crypt15.
        result.code = moveInto(srcMessagePath, dstDir + "/Databases/" + src.getName());
        if (result.code == 0) {
            result.value = 0;
            UiThreadHelper.mainHandler.post(new ProgressMessageTask(progress, 100.0, "Databases/" + src.getName()));
        }
        return result;
    }

    /** Whether a write failed because the storage is full. */
    private static boolean noSpace(IOException e) {
        // valueOf turns a null message into "null", so an exception without a message counts as an
        // ordinary failure, not a full storage.
        String m = String.valueOf(e.getMessage());
        return m.contains("ENOSPC") || m.contains("No space");
    }

    /** Free bytes of the storage holding path (its nearest existing folder). */
    private static long freeBytes(String path) {
        File f = new File(path);
        // Walks up to the nearest existing ancestor because StatFs needs an existing path; with
        // none at all the free space counts as 0.
        while (f != null && !f.exists()) {
            f = f.getParentFile();
        }
        return f == null ? 0 : new StatFs(f.getPath()).getAvailableBytes();
    }

    /**
     * Moves src to dst, setting an existing dst aside; across storages it copies through the
     * document tree and removes src. 0 when done, 257 when the storage filled up, 258 when dst
     * could not be created.
     */
    private static int moveInto(String src, String dst) {
        // Parent folders are made first, so both the direct move and the stream copy have
        // somewhere to write.
        new File(dst).getParentFile().mkdirs();
        // The direct move is tried first; the stream copy below runs only when it fails.
        if (FileUriUnits.moveFile(src, dst, true, 7)) {
            return 0;
        }
        try (InputStream in = FileUriUnits.openInputStream(AppShell.appContext, src, 7);
             OutputStream out = FileUriUnits.openOutputStream(AppShell.appContext, dst, 2)) {
            if (in == null || out == null) {
                AppLog.error("move/create failed/" + dst);
                return 258;
            }
            app.log.FileUtils.copyStream(in, out);
        } catch (IOException e) {
            AppLog.logException(e);
            return noSpace(e) ? 257 : 258;
        }
        // The source is removed only after a full copy; the delete's result is not checked, so 0
        // is returned either way.
        new File(src).delete();
        return 0;
    }

    /** True for a folder named as the app's (e.g. .../WhatsApp) holding its Databases or Media folder. */
    public static boolean isWaDirValid(String dir, AppType appType) {
        File f = new File(dir);
        // Both must hold: the folder name equals the app's name for appType, and it contains
        // Databases or Media as a folder (a plain file of that name does not count).
        return f.getName().equals(DeviceInfo.getAppName(appType))
                && (new File(f, "Databases").isDirectory() || new File(f, "Media").isDirectory());
    }

    /** The app's folders the converters search (as BackupFinder.getSearchDirs for Business). */
    public static String[] getDataDirs() {
        return StorageDirs.getSearchDirs();
    }

    /** The text for a code a native step or its task ended with; "" when there is none. */
    public static String describeError(int code) {
        // Codes not listed, including 0, -1 and 258, give the empty string.
        switch (code) {
            case 257:
                return AppShell.getStringRes(R.string.no_space);
            case -17:
                return AppShell.getStringRes(R.string.trans_activity_iphone_password_protected);
            case -18:
                return AppShell.getStringRes(R.string.connection_activity_tip_user_denied_pairing);
            case -37:
            case -211:
                return AppShell.getStringRes(R.string.trans_activity_iphone_find_my_phone_protected);
            case -94:
                return AppShell.getStringRes(R.string.crypt15_write_failed);
            case -97:
            case -98:
            case -99:
                // The native call threw (the tasks turn a throw into these codes).
                return AppShell.formatString(R.string.native_step_failed, code);
            default:
                return "";
        }
    }

    /** Without a verifyCode the service is asked to send one; with it, the session registers. */
    public static int requestVerifyCode(NoiseSession session, VerifyCodeResultCallback cb) {
        // Always returns 0; the outcome arrives only through cb.
        if (session.verifyCode == null) {
            SignInService.requestCode(session, cb);
        } else {
            SignInService.register(session, cb);
        }
        return 0;
    }

    public static int requestSecurityCode(NoiseSession session, SecurityCodeResultCallback cb) {
        SignInService.verifySecurityCode(session, cb);
        return 0;
    }
}
