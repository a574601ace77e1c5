// Stand-in (Robolectric shadow) for the native chat database converter; see the class comment.
package app.stub;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.obbera.wtransfer.wa.Interface.WaInfoJni;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the app's native chat database converter (com.obbera.wtransfer.wa.Interface.WaInfoJni).
 * IWA2AWA turns an iOS chat store (ChatStorage.sqlite) into an Android msgstore.db in the output
 * folder, copies the media files its messages name (found under the backup's Message/ folder) to
 * Media/WhatsApp &lt;kind&gt;/ there and lists them in atc.db (files: path, size). Free use (flags 1)
 * converts the newest chat only. The file log calls do nothing.
 * AWA2IWA goes the other way (msgstore.db and the media its messages name under WhatsApp's
 * folders to ChatStorage.sqlite, Message/Media/ and atc.db), and AttachmentDB2ManifestDB builds
 * the iOS backup to restore from that output. setAnswer makes a step end with another code.
 */
@Implements(WaInfoJni.class)
public class ShadowWaInfoJni {
    private static String failing;
    private static int failCode;

    @Resetter
    public static void reset() {
        failing = null;
    }

    /** Makes the named step (e.g. "AWA2IWA") answer code instead of converting. */
    public static void setAnswer(String step, int code) {
        failing = step;
        failCode = code;
    }

    @Implementation
    public static void WADBOPOpenFileLog(Object logFile) {
    }

    @Implementation
    public static void WADBOPCloseFileLog() {
    }

    @Implementation
    public static void IBakupBuildpenFileLog(Object logFile) {
    }

    @Implementation
    public static void IBakupBuildCloseFileLog() {
    }

    /** Returns {code, messages converted, name of the chat converted for free ("" when all)}. */
    @Implementation
    public static Object IWA2AWA(Object source, Object destination, Object chatStore, Object dirs, int flags, Object listener, int app)
            throws IOException {
        File src = new File(String.valueOf(source));
        File store = chatStore != null && new File(String.valueOf(chatStore)).isFile() ? new File(String.valueOf(chatStore))
                : new File(src, "ChatStorage.sqlite");
        File dst = new File(String.valueOf(destination));
        if (!store.isFile() || !(dst.isDirectory() || dst.mkdirs())) {
            return new String[]{"-2", "0", ""};
        }
        new File(dst, "msgstore.db").delete();
        new File(dst, "atc.db").delete();
        String media = app == 2 ? "Media/WhatsApp Business " : "Media/WhatsApp ";
        int count = 0;
        String freeChat = "";
        SQLiteDatabase ios = SQLiteDatabase.openDatabase(store.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        SQLiteDatabase out = SQLiteDatabase.openOrCreateDatabase(new File(dst, "msgstore.db"), null);
        SQLiteDatabase atc = SQLiteDatabase.openOrCreateDatabase(new File(dst, "atc.db"), null);
        try {
            out.execSQL("create table jid(_id integer primary key, user text, raw_string text)");
            out.execSQL("create table chat(_id integer primary key, jid_row_id integer, hidden integer, subject text, display_message_row_id integer, sort_timestamp integer)");
            out.execSQL("create table message(_id integer primary key, chat_row_id integer, from_me integer, key_id text, sender_jid_row_id integer, text_data text, timestamp integer, message_type integer)");
            out.execSQL("create table message_thumbnails(key_id text, thumbnail blob)");
            atc.execSQL("create table files(path text, size integer)");
            List<Object[]> chats = new ArrayList<>();
            try (Cursor c = ios.rawQuery("select Z_PK, ZPARTNERNAME, ZCONTACTJID from ZWACHATSESSION order by ZLASTMESSAGEDATE desc", null)) {
                while (c.moveToNext() && (flags != 1 || chats.isEmpty())) {
                    chats.add(new Object[]{c.getLong(0), c.getString(1), c.getString(2)});
                }
            }
            if (flags == 1 && !chats.isEmpty()) {
                freeChat = String.valueOf(chats.get(0)[1]);
            }
            for (int i = 0; i < chats.size(); i++) {
                Object[] chat = chats.get(i);
                String jid = String.valueOf(chat[2]);
                ContentValues j = new ContentValues();
                j.put("user", jid.contains("@") ? jid.substring(0, jid.indexOf('@')) : jid);
                j.put("raw_string", jid);
                long jidId = out.insert("jid", null, j);
                ContentValues ch = new ContentValues();
                ch.put("jid_row_id", jidId);
                ch.put("hidden", 0);
                ch.put("subject", jid.endsWith("@g.us") ? String.valueOf(chat[1]) : null);
                long chatId = out.insert("chat", null, ch);
                long last = 0;
                long lastTime = 0;
                try (Cursor m = ios.rawQuery("select m.ZISFROMME, m.ZTEXT, m.ZMESSAGEDATE, m.ZMESSAGETYPE, m.ZSTANZAID, mi.ZMEDIALOCALPATH"
                        + " from ZWAMESSAGE m left join ZWAMEDIAITEM mi on mi.Z_PK = m.ZMEDIAITEM where m.ZCHATSESSION = ?"
                        + " order by m.ZMESSAGEDATE", new String[]{String.valueOf(chat[0])})) {
                    while (m.moveToNext()) {
                        int type = m.getInt(3);
                        ContentValues v = new ContentValues();
                        v.put("chat_row_id", chatId);
                        v.put("from_me", m.getInt(0));
                        v.put("key_id", m.getString(4));
                        v.put("sender_jid_row_id", m.getInt(0) == 1 ? 0 : jidId);
                        v.put("text_data", m.getString(1));
                        // iOS counts seconds from 2001-01-01, Android milliseconds from 1970.
                        lastTime = (long) ((m.getDouble(2) + 978307200) * 1000);
                        v.put("timestamp", lastTime);
                        v.put("message_type", type == 1 ? 1 : type == 2 ? 3 : type == 3 ? 2 : type == 8 ? 9 : 0);
                        last = out.insert("message", null, v);
                        count++;
                        String local = m.getString(5);
                        if (local != null) {
                            File file = new File(src, "Message/" + local).isFile() ? new File(src, "Message/" + local) : new File(src, local);
                            if (file.isFile()) {
                                String kind = type == 2 ? "Video" : type == 3 ? "Audio" : type == 8 ? "Documents" : "Images";
                                String rel = media + kind + "/" + file.getName();
                                File to = new File(dst, rel);
                                to.getParentFile().mkdirs();
                                Files.copy(file.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
                                atc.execSQL("insert into files(path, size) values (?, ?)", new Object[]{rel, to.length()});
                            }
                        }
                    }
                }
                out.execSQL("update chat set display_message_row_id = ?, sort_timestamp = ? where _id = ?", new Object[]{last, lastTime, chatId});
                ShadowJni.progress(listener, i + 1, chats.size(), "IWA2AWA", String.valueOf(chat[1]));
            }
        } finally {
            ios.close();
            out.close();
            atc.close();
        }
        return new String[]{"0", String.valueOf(count), freeChat};
    }

    /** Android package folder src (msgstore.db) to its iOS chat store and media in dst. */
    @Implementation
    public static Object AWA2IWA(Object src, Object dst, Object dirs, int flags, Object listener) throws IOException {
        if ("AWA2IWA".equals(failing)) {
            return new String[]{String.valueOf(failCode), "0", ""};
        }
        File db = new File(String.valueOf(src), "msgstore.db");
        File out = new File(String.valueOf(dst));
        if (!db.isFile() || !(out.isDirectory() || out.mkdirs())) {
            return new String[]{"-2", "0", ""};
        }
        SQLiteDatabase in = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        SQLiteDatabase ios = iosStore(new File(out, "ChatStorage.sqlite"));
        new File(out, "atc.db").delete();
        SQLiteDatabase atc = SQLiteDatabase.openOrCreateDatabase(new File(out, "atc.db"), null);
        atc.execSQL("create table files(path text, size integer)");
        String free = "";
        int count = 0;
        try {
            boolean withMedia = !rows(in, "select name from sqlite_master where name = 'message_media'").isEmpty();
            List<Object[]> chats = rows(in, "select chat._id, coalesce(chat.subject, jid.user), jid.raw_string from chat"
                    + " left join jid on jid._id = chat.jid_row_id where chat.hidden = 0 order by chat.sort_timestamp desc");
            if (flags == 1 && !chats.isEmpty()) {
                chats = chats.subList(0, 1);
                free = String.valueOf(chats.get(0)[1]);
            }
            for (int i = 0; i < chats.size(); i++) {
                Object[] chat = chats.get(i);
                List<Object[]> messages = rows(in, "select from_me, key_id, text_data, timestamp, message_type, "
                        + (withMedia ? "message_media.file_path" : "null") + " from message"
                        + (withMedia ? " left join message_media on message_media.message_row_id = message._id" : "")
                        + " where chat_row_id = ? order by timestamp", String.valueOf(chat[0]));
                Long last = null;
                for (Object[] m : messages) {
                    Long mediaId = null;
                    File media = m[5] == null ? null : find((String[]) dirs, (String) m[5]);
                    if (media != null) {
                        String path = "Message/Media/" + media.getName();
                        File to = new File(out, path);
                        to.getParentFile().mkdirs();
                        Files.copy(media.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
                        atc.execSQL("insert into files(path, size) values (?, ?)", new Object[]{path, media.length()});
                        ios.execSQL("insert into ZWAMEDIAITEM(ZMEDIALOCALPATH, ZFILESIZE) values (?, ?)", new Object[]{path, media.length()});
                        mediaId = lastId(ios);
                    }
                    long type = (Long) m[4];
                    // Android counts milliseconds from 1970, iOS seconds from 2001.
                    ios.execSQL("insert into ZWAMESSAGE(ZCHATSESSION, ZISFROMME, ZSTANZAID, ZTEXT, ZMESSAGEDATE, ZMESSAGETYPE, ZMEDIAITEM)"
                            + " values (?, ?, ?, ?, ?, ?, ?)", new Object[]{chat[0], m[0], m[1], m[2], (Long) m[3] / 1000 - 978307200L,
                            type == 2 ? 3 : type == 3 ? 2 : type == 9 ? 8 : type, mediaId});
                    last = lastId(ios);
                    count++;
                }
                ios.execSQL("insert into ZWACHATSESSION(Z_PK, ZPARTNERNAME, ZCONTACTJID, ZLASTMESSAGE, ZHIDDEN) values (?, ?, ?, ?, 0)",
                        new Object[]{chat[0], chat[1], chat[2], last});
                ShadowJni.progress(listener, i + 1, chats.size(), "AWA2IWA", String.valueOf(chat[1]));
            }
        } finally {
            in.close();
            ios.close();
            atc.close();
        }
        return new String[]{"0", String.valueOf(count), free};
    }

    /**
     * Builds the iOS backup in iosDir from AWA2IWA's output in outDir: the chat store (unless mode
     * 2, media only) and atc.db's media files from index start up to end (unless mode 1, messages
     * only), listed in Manifest.db. Returns {code, media files taken}.
     */
    @Implementation
    public static Object AttachmentDB2ManifestDB(Object outDir, Object iosDir, Object dirs, int start, int end, int mode,
                                                 Object listener, int app) throws IOException {
        if ("AttachmentDB2ManifestDB".equals(failing)) {
            return new String[]{String.valueOf(failCode), "0"};
        }
        File from = new File(String.valueOf(outDir));
        File to = new File(String.valueOf(iosDir));
        List<String> files = new ArrayList<>();
        if (mode != 2) {
            files.add("ChatStorage.sqlite");
        }
        int media = 0;
        if (mode != 1) {
            SQLiteDatabase atc = SQLiteDatabase.openDatabase(new File(from, "atc.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
            List<Object[]> rows = rows(atc, "select path from files order by rowid");
            atc.close();
            for (int i = start; i < Math.min(end, rows.size()); i++) {
                files.add((String) rows.get(i)[0]);
                media++;
            }
        }
        SQLiteDatabase manifest = SQLiteDatabase.openOrCreateDatabase(new File(to, "Manifest.db"), null);
        manifest.execSQL("create table if not exists Files(domain text, relativePath text, size integer)");
        String domain = app == 2 ? "AppDomainGroup-group.net.whatsapp.WhatsAppSMB.shared" : "AppDomainGroup-group.net.whatsapp.WhatsApp.shared";
        for (int i = 0; i < files.size(); i++) {
            File f = new File(from, files.get(i));
            File copy = new File(to, files.get(i));
            copy.getParentFile().mkdirs();
            Files.copy(f.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            manifest.execSQL("insert into Files values (?, ?, ?)", new Object[]{domain, files.get(i), f.length()});
            ShadowJni.progress(listener, i + 1, files.size(), "Build Backup", files.get(i));
        }
        manifest.close();
        return new String[]{"0", String.valueOf(media)};
    }

    static SQLiteDatabase iosStore(File f) {
        f.delete();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(f, null);
        db.execSQL("create table ZWACHATSESSION(Z_PK integer primary key, ZPARTNERNAME text, ZCONTACTJID text,"
                + " ZLASTMESSAGEDATE integer, ZLASTMESSAGE integer, ZHIDDEN integer)");
        db.execSQL("create table ZWAMESSAGE(Z_PK integer primary key, ZSTANZAID text, ZISFROMME integer, ZTEXT text,"
                + " ZMESSAGEDATE integer, ZMESSAGETYPE integer, ZCHATSESSION integer, ZGROUPMEMBER integer, ZMEDIAITEM integer)");
        db.execSQL("create table ZWAMEDIAITEM(Z_PK integer primary key, ZMEDIALOCALPATH text, ZXMPPTHUMBPATH text,"
                + " ZMOVIEDURATION integer, ZAUTHORNAME text, ZFILESIZE integer)");
        db.execSQL("create table ZWAGROUPMEMBER(Z_PK integer primary key, ZMEMBERJID text)");
        db.execSQL("create table ZWAPROFILEPUSHNAME(Z_PK integer primary key, ZJID text)");
        return db;
    }

    static File find(String[] dirs, String relative) {
        for (String d : dirs) {
            if (!d.isEmpty() && new File(d, relative).isFile()) {
                return new File(d, relative);
            }
        }
        return null;
    }

    static List<Object[]> rows(SQLiteDatabase db, String sql, String... args) {
        List<Object[]> out = new ArrayList<>();
        try (Cursor c = db.rawQuery(sql, args)) {
            while (c.moveToNext()) {
                Object[] row = new Object[c.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    int t = c.getType(i);
                    row[i] = t == Cursor.FIELD_TYPE_NULL ? null : t == Cursor.FIELD_TYPE_INTEGER ? (Object) c.getLong(i) : c.getString(i);
                }
                out.add(row);
            }
        }
        return out;
    }

    static long lastId(SQLiteDatabase db) {
        return (Long) rows(db, "select last_insert_rowid()").get(0)[0];
    }
}
