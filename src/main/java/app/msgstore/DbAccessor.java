/*
 * Wraps one backing object whose meaning depends on the type field. Type 0 opens a SQLite database
 * and records every cursor it hands out, so close can release them along with the database. Type 2
 * holds a session object and a user-name byte array, and rehash can fold more bytes into that
 * array. Other types are built from a bare integer, and subclasses such as MsgStoreAccessor open
 * their own database after that. The path-file queries and close expect the type 0 layout.
 */
package app.msgstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.crypto.CipherSession;
import app.dialog.GaloisUtil;
import app.log.AppLog;
import app.billing.DnsMessage;
import app.transfer.ExceptionLogger;

import com.obbera.wtransfer.OTG.DbQueries;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class DbAccessor {
    /**
     * Chosen by the constructor and never changed: 0 means db is a SQLiteDatabase and cursors is a
     * List of Cursor; 2 means db is a byte array and cursors is a CipherSession.
     */
    public final int type;

    /**
     * Untyped so one pair of fields can serve every type, which means each method casts them and
     * relies on the caller having built the matching type.
     */
    public Object db, cursors;

    /**
     * The cursor list is created before the database is opened, so the list exists even if opening
     * fails and db stays null.
     */
    public DbAccessor(String databaseName) {
        type = 0;
        cursors = new ArrayList<Cursor>();
        db = DbQueries.openDatabase(databaseName);
    }

    /**
     * The user name is kept in db as raw bytes, not as a database handle; rehash later chains
     * further digests onto these bytes.
     */
    public DbAccessor(CipherSession session, byte[] userName) {
        type = 2;
        cursors = session;

        // inputs longer than 50 bytes are replaced by their SHA-256 digest
        if (userName.length > 50)
            try {
                // For example, a 60-byte name becomes its 32-byte digest, while a 50-byte name is
                // stored unchanged.
                userName = MessageDigest.getInstance("SHA-256").digest(userName);
            } catch (NoSuchAlgorithmException e) {
                // Every Java platform must provide SHA-256, so reaching this branch means the
                // runtime itself is broken.
                throw new AssertionError(e);
            }
        this.db = userName;
    }

    public DbAccessor(int type) {
        this.type = type;
        // Types 3 and 4 leave cursors null; every other type gets PlatformType.UNKNOWN, which
        // sends close to its default branch.
        if (type != 3 && type != 4) cursors = PlatformType.UNKNOWN;
    }

    /**
     * Reads the next row of a cursor from queryWaMoveFilePaths, using its column order: source
     * path, Android path, iOS path. The three values go into pathInfo's answers, h and questions
     * fields.
     */
    public static DnsMessage readPathInfo(Cursor pathCursor) {
        DnsMessage pathInfo = new DnsMessage(2);
        String sourceFileName, androidPathData, iosPathData;
        try {
            // When the cursor has no further row, null tells the caller the iteration is over.
            if (pathCursor.moveToNext()) {
                sourceFileName = pathCursor.getString(0);
                androidPathData = pathCursor.getString(1);
                iosPathData = pathCursor.getString(2);
                pathInfo.answers = sourceFileName;
                pathInfo.h = androidPathData;
                pathInfo.questions = iosPathData;
            } else return null;
        } catch (Exception e) {
            // After a failure the object is still returned, holding whatever fields were set
            // before the exception.
            ExceptionLogger.appendAndLog(e, new StringBuilder("getPathsForWaMoveFiles/exception : "));
        }
        return pathInfo;
    }

    public List loadChats() {
        // Throwing null raises a NullPointerException, so callers need a subclass that overrides
        // this, as MsgStoreAccessor does.
        throw null;
    }

    public void close() {
        switch (type) {
            // Every type except 0 only closes the database; for these types cursors does not hold
            // a cursor list.
            default:
                try {
                    if (db != null && ((SQLiteDatabase) db).isOpen())
                        ((SQLiteDatabase) db).close();
                } catch (Exception e) {
                    AppLog.error("msgstore/hasMessages/exception : " + e.toString());
                }
                break;


            // Type 0 closes the database first and then every cursor recorded by
            // queryWaMoveFilePaths, skipping any that are null or already closed.
            case 0:
                try {
                    if (db != null && ((SQLiteDatabase) db).isOpen())
                        ((SQLiteDatabase) db).close();

                    // Close any remaining cursors that might be open
                    for (int i = 0; i < ((List) cursors).size(); i++) {
                        Cursor cursor = (Cursor) ((List) cursors).get(i);
                        if (cursor != null && !cursor.isClosed())
                            cursor.close();
                    }
                } catch (Exception e) {
                    AppLog.error("msgstore/hasMessages/exception : " + e.toString());
                }
                break;
        }
    }

    public Cursor getMessagesCursor(int i) {
        throw null;
    }

    public Cursor queryWaMoveFilePaths() {

        try {
            //Check if the database handle is valid
            if (db == null)
                return null;

            // Grouping by android_path gives one row per distinct non-empty Android path, so
            // duplicate rows for the same path are read once.
            String query = "select src_full_path, android_path, ios_path from paths where android_path is not NULL and android_path != '' group by android_path;";
            // The cursor is recorded in the list so close can close it later.
            Cursor messageCursor = DbQueries.query(query, (SQLiteDatabase) db);
            ((List) cursors).add(messageCursor);
            return messageCursor;

        } catch (Exception e) {
            ExceptionLogger.appendAndLog(e, new StringBuilder("getPathsCursorForWaMoveFiles/exception : "));
        }
        return null;
    }

    /**
     * Returns -1 when there is no database, when the count query gives no row, or when any step
     * throws. Otherwise it returns the number of distinct non-empty Android paths, the same number
     * of rows that queryWaMoveFilePaths yields.
     */
    public int countWaMoveFilePaths() {
        int fileNum = -1;

        try {
            //Check if the database handle is valid
            if (db == null)
                return fileNum;

            // The inner query makes one row per android_path group and the outer count counts
            // those rows. For example, paths a, a and b give two groups, so the result is 2.
            String query = "select count(*) from( select count(*) from paths where android_path is not NULL and android_path != '' group by android_path );";
            Cursor fileNumCursor = DbQueries.query(query, (SQLiteDatabase) db);
            if (fileNumCursor == null || !fileNumCursor.moveToNext())
                return fileNum;
            fileNum = fileNumCursor.getInt(0);
            fileNumCursor.close();
        } catch (Exception e) {
            ExceptionLogger.appendAndLog(e, new StringBuilder("getPathsNumForWaMoveFiles/exception : "));
        }
        return fileNum;
    }

    public boolean isOpen() {
        return db != null && ((SQLiteDatabase) db).isOpen();
    }

    /**
     * Replaces db with SHA-256 of its current bytes followed by userName, so db must already be a
     * byte array, as the type 2 constructor leaves it.
     */
    public void rehash(byte[] userName) {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
        }
        md.update((byte[]) db);
        db = md.digest(userName);
    }

    /**
     * Treats cursors as a table of 256 rows, each holding two longs, and mixes the 16 bytes of
     * session into a 128-bit state held in t1 and t2. It starts from the row for byte 15 and walks
     * down to byte 0, then writes the state back over those same 16 bytes.
     */
    public void encryptBlock(byte[] session) {
        long[] s = ((long[][]) cursors)[session[15] & 0xff];
        long t1 = s[0];
        long t2 = s[1];
        for (int i = 14; i >= 0; i--) {
            long[] row = ((long[][]) cursors)[session[i] & 0xff];

            // Each step shifts the 128-bit state right by 8 bits. The byte that drops out of t2 is
            // moved to the top of b and XORed into t1 both unshifted and shifted right by 1, 2 and
            // 7 bits, together with the next table row.
            long b = t2 << 56;
            t2 = ((t1 << 56) | (t2 >>> 8)) ^ row[1];
            long c = t1 >>> 8;
            long d = b >>> 1;
            long e = b >>> 2;
            long f = b >>> 7;
            t1 = c ^ row[0] ^ b ^ d ^ e ^ f;
        }
        // t1 fills bytes 0 to 7 and t2 fills bytes 8 to 15, overwriting the caller's array in
        // place.
        GaloisUtil.writeLong(t1, session, 0);
        GaloisUtil.writeLong(t2, session, 8);
    }
}
