/*
 * Builds the on-disk inputs the backup tests read and the Robolectric helpers that drive the
 * screens. writeCrypt, msgstore and chatStorage put encrypted backups and SQLite databases in the
 * two chat schemas on disk. msgstore and chatStorage both open their file through create, which
 * makes the parent folders first. waitFor is the single wait every test relies on: it polls a
 * condition while idling the main looper, and settle builds on it by comparing the background
 * executor's task counters. The other helpers read what the UI holds: message dialogs, bound list
 * rows and popup menu items.
 */
package com.obbera.wtransfer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.ByteString;
import com.obbera.wtransfer.wa.Protobuf.Backup;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.zip.DeflaterOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.dialog.PopMessageDialog;

/** Files shared by the backup package tests, and the wait that every test uses. */
final class PackagesFixtures {
    static final String HEX_KEY = "00112233445566778899aabbccddeeff0123456789abcdef0011223344556677";

    /** Grants or denies the all-files access Environment.isExternalStorageManager reads. */
    static void allFilesAccess(boolean granted) {
        // Environment.isExternalStorageManager() reads the user's first external dir, which
        // Robolectric leaves empty; once added it stays from test to test, so each test adds its own.
        ((java.util.List<?>) org.robolectric.util.ReflectionHelpers.getStaticField(
                org.robolectric.shadows.ShadowEnvironment.class, "externalDirs")).clear();
        // The nanoTime suffix gives the dir a new name on every call, so the list just cleared
        // gets a path no earlier call added.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("primary" + System.nanoTime());
        android.app.AppOpsManager ops = AppShell.context.getSystemService(android.app.AppOpsManager.class);
        // Only the mode for this process's uid and package changes. Denial uses MODE_ERRORED
        // rather than MODE_IGNORED.
        shadowOf(ops).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(),
                AppShell.context.getPackageName(), granted ? android.app.AppOpsManager.MODE_ALLOWED : android.app.AppOpsManager.MODE_ERRORED);
    }

    static File waDatabases() {
        // Resolved on every call, so the path follows whatever external storage dir is current
        // when it is called.
        return new File(Environment.getExternalStorageDirectory(), "WhatsApp/Databases");
    }

    /** A crypt14/15 file as the app reads it: a delimited BackupPrefix, then AES-GCM of zlib(db). */
    static File writeCrypt(File out, File db, byte[] key, boolean crypt15, String jidSuffix) throws Exception {
        // The same random 16 bytes go into the prefix and into the GCMParameterSpec below, so a
        // reader can take the IV from the prefix alone.
        byte[] iv = new byte[16];
        new java.security.SecureRandom().nextBytes(iv);
        Backup.BackupPrefix.Builder prefix = Backup.BackupPrefix.newBuilder()
                .setBackupMetadata(Backup.BackupMetadata.newBuilder().setJidSuffix(jidSuffix).setAppVersion("2.24.5.7"));
        // The flag picks both the key type and which key-data message carries the IV. Only the
        // crypt14 branch also stores a google id salt, the UTF-8 bytes of "salt".
        if (crypt15) {
            prefix.setKeyType(Backup.BackupPrefix.KeyType.HSM_CONTROLLED)
                    .setHsmControlledKeyData(Backup.HsmControlledKeyData.newBuilder().setEncryptionIv(ByteString.copyFrom(iv)));
        } else {
            prefix.setKeyType(Backup.BackupPrefix.KeyType.WA_PROVIDED)
                    .setWaProvidedKeyData(Backup.WaProvidedKeyData.newBuilder().setEncryptionIv(ByteString.copyFrom(iv))
                            .setGoogleIdSalt(ByteString.copyFromUtf8("salt")));
        }
        // DeflaterOutputStream with its default Deflater writes zlib format (header, deflate data,
        // checksum). A null db compresses 10 zero bytes, which gives a well-formed file whose
        // payload is not a database.
        ByteArrayOutputStream deflated = new ByteArrayOutputStream();
        // Closing z finishes the deflate stream. It must close before deflated.toByteArray()
        // below, or the compressed bytes would be cut short.
        try (DeflaterOutputStream z = new DeflaterOutputStream(deflated)) {
            z.write(db == null ? new byte[10] : Files.readAllBytes(db.toPath()));
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // A 128-bit tag: doFinal appends 16 tag bytes after the ciphertext, so the encrypted part
        // is the compressed length plus 16.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            // writeDelimitedTo writes a varint length before the prefix. A reader can therefore
            // parse exactly the prefix and treat every byte after it as GCM ciphertext.
            prefix.build().writeDelimitedTo(os);
            os.write(cipher.doFinal(deflated.toByteArray()));
        }
        return out;
    }

    /**
     * The caller owns the returned handle and must close it. The builders below close theirs
     * before returning the file.
     */
    static SQLiteDatabase create(File f) {
        f.getParentFile().mkdirs();
        return SQLiteDatabase.openOrCreateDatabase(f, null);
    }

    /** Current schema: two chats of 111 (3 messages, older) and 222 (2 messages, newer). */
    static File msgstore(File f) {
        SQLiteDatabase db = create(f);
        db.execSQL("create table jid(_id integer primary key, user text, raw_string text)");
        db.execSQL("create table chat(_id integer primary key, jid_row_id integer, hidden integer, subject text, display_message_row_id integer, sort_timestamp integer)");
        db.execSQL("create table message(_id integer primary key, chat_row_id integer, from_me integer, key_id text, sender_jid_row_id integer, text_data text, timestamp integer, message_type integer)");
        db.execSQL("create table message_thumbnails(key_id text, thumbnail blob)");
        db.execSQL("insert into jid values(1,'111','111@s.whatsapp.net'),(2,'222','222@s.whatsapp.net')");
        // display_message_row_id points at each chat's last message (3 and 5). A sort_timestamp of
        // 2000 against 1000 is what makes chat 2 the newer one.
        db.execSQL("insert into chat values(1,1,0,null,3,1000),(2,2,0,null,5,2000)");
        // Rows with from_me 1 use sender_jid_row_id 0. In each chat the highest _id also has the
        // latest timestamp, so the last message by id and by time agree.
        db.execSQL("insert into message values(1,1,0,'k1',1,'hi',1700000000000,0),(2,1,1,'k2',0,'hello',1700000100000,0),"
                + "(3,1,0,'k3',1,'bye',1700000200000,0),(4,2,0,'k4',2,'yo',1700000300000,0),(5,2,1,'k5',0,'sup',1700000400000,0)");
        // Closed before returning so the file is complete when the code under test opens it.
        db.close();
        return f;
    }

    /** iOS ChatStorage.sqlite: one contact chat with two messages; dates count from 2001. */
    static File chatStorage(File f) {
        SQLiteDatabase db = create(f);
        db.execSQL("create table ZWACHATSESSION(Z_PK integer primary key, ZPARTNERNAME text, ZCONTACTJID text, ZLASTMESSAGEDATE integer, ZLASTMESSAGE integer, ZHIDDEN integer)");
        db.execSQL("create table ZWAPROFILEPUSHNAME(Z_PK integer primary key, ZJID text)");
        db.execSQL("create table ZWAMESSAGE(Z_PK integer primary key, ZSTANZAID text, ZISFROMME integer, ZTEXT text, ZMESSAGEDATE integer, ZMESSAGETYPE integer, ZCHATSESSION integer, ZGROUPMEMBER integer, ZMEDIAITEM integer)");
        db.execSQL("create table ZWAGROUPMEMBER(Z_PK integer primary key, ZMEMBERJID text)");
        db.execSQL("create table ZWAMEDIAITEM(Z_PK integer primary key, ZMEDIALOCALPATH text, ZXMPPTHUMBPATH text, ZMOVIEDURATION integer, ZAUTHORNAME text, ZFILESIZE integer)");
        // ZLASTMESSAGE 2 points at the later of the two messages inserted below.
        db.execSQL("insert into ZWACHATSESSION values(1,'Ann','333@s.whatsapp.net',0,2,0)");
        // The dates are 0 and 3600, one hour apart. Message 2 is from me. Null ZGROUPMEMBER and
        // ZMEDIAITEM mean no group sender and no media.
        db.execSQL("insert into ZWAMESSAGE values(1,'s1',0,'morning',0,0,1,null,null),(2,'s2',1,'evening',3600,0,1,null,null)");
        db.close();
        return f;
    }

    /**
     * Runs the main looper until done holds and fails if it does not within 60 s (a slow machine runs
     * the background work late; the OTG poll timers tick every 3.5 s).
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each pass. Each pass runs what is already due on the
        // main looper, then sleeps 10 ms so background threads can move.
        for (long end = System.currentTimeMillis() + 60000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle delivers anything posted after the final check. The assert then re-reads
        // the condition, so a timeout fails with the message instead of returning silently.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met in 60 s", done.getAsBoolean());
    }

    /** The file's text, or "" while it is not there yet. */
    static String textOf(File file) {
        try {
            // A missing file and a read error both give "", so a caller can poll with waitFor
            // until the wanted text shows up.
            return file.isFile() ? new String(Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8) : "";
        } catch (java.io.IOException e) {
            return "";
        }
    }

    /** Waits until the app's background executor has no work left, then runs what it posted. */
    static void settle() throws InterruptedException {
        java.util.concurrent.ThreadPoolExecutor ex = app.log.BackgroundTaskThread.executor;
        // Equal counts mean no task is queued or running. ThreadPoolExecutor reports both counts
        // only approximately, and a task submitted after this returns is not waited for. waitFor's
        // final idle then runs what the finished tasks posted.
        waitFor(() -> ex.getCompletedTaskCount() == ex.getTaskCount());
    }

    /** The texts of every message dialog the activity shows. */
    static String messages(FragmentActivity activity) {
        StringBuilder sb = new StringBuilder();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Dialogs whose message is null are left out. Each text ends with a newline, so the
            // result can be checked with contains.
            if (f instanceof PopMessageDialog && ((PopMessageDialog) f).message != null) {
                sb.append(((PopMessageDialog) f).message).append('\n');
            }
        }
        return sb.toString();
    }

    static PopMessageDialog dialogWith(FragmentActivity activity, String text) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // String.valueOf makes a null message the text "null" instead of throwing. The first
            // matching dialog in fragment order wins.
            if (f instanceof PopMessageDialog && String.valueOf(((PopMessageDialog) f).message).contains(text)) {
                return (PopMessageDialog) f;
            }
        }
        // The failure message lists every dialog text shown, so a wrong wait or wrong text is easy
        // to see.
        throw new AssertionError("no dialog with " + text + " in " + messages(activity));
    }

    /** Lays the list out so its rows are bound, then returns the row holder at i. */
    static RecyclerView.ViewHolder row(RecyclerView list, int i) {
        // The exact 1080 x 4000 size gives the list room to bind its first rows. A position that
        // does not fit within 4000 px has no holder, and null is returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(i);
    }

    /** Clicks the item with this text in a popup menu's container. */
    static void clickItem(ViewGroup container, String text) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View v = container.getChildAt(i);
            // Every child must hold a TextView with id text. The match is exact, and only the
            // first equal item is clicked.
            if (((TextView) v.findViewById(R.id.text)).getText().toString().equals(text)) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no menu item " + text);
    }
}
