/*
 * Reads chat and message data from a message store database made of Z-prefixed tables such as
 * ZWACHATSESSION and ZWAMESSAGE. The constructor opens the database at the given path.
 * getStatistics counts messages by type and counts visible chats, and loadChats builds one
 * ChatSession per non-hidden chat. getMessagesCursor returns one chat's rows, and the static
 * readMessage turns each row into a Message; readMessage reads columns by position, so the two
 * must change together. Failures are logged rather than thrown, so callers get default, partial or
 * null results instead of exceptions.
 */
package app.msgstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.obbera.wtransfer.OTG.DbQueries;

import java.util.ArrayList;
import java.util.List;

import app.transfer.ExceptionLogger;

public class MessageStore extends DbAccessor {

    /**
     * Open failures are logged and not thrown, so the object is still constructed even when no
     * database could be opened.
     */
    public MessageStore(String msgstore) {
        super(1);
        try{
            db = DbQueries.openDatabase(msgstore);
        }catch (Exception er){
            ExceptionLogger.appendAndLog(er, new StringBuilder("db/hasMessages/exception : "));
        }
    }

    public MsgStatistics getStatistics() {
        MsgStatistics stats = new MsgStatistics();
        // A store that is not open returns the statistics object with its default field values and
        // runs no query.
        if(!isOpen()) return stats;
        try{
            // Types 0 and 7 are both counted as text, which matches readMessage mapping both codes
            // to TEXT.
            stats.textCount = DbQueries.queryInt("select count(*) from ZWAMESSAGE where ZWAMESSAGE.ZMESSAGETYPE == 0 or ZWAMESSAGE.ZMESSAGETYPE == 7;",(SQLiteDatabase) db,0,-1);
            stats.imageCount = DbQueries.queryInt("select count(*) from ZWAMESSAGE where ZWAMESSAGE.ZMESSAGETYPE == 1;",(SQLiteDatabase) db,0,-1);
            stats.audioCount = DbQueries.queryInt("select count(*) from ZWAMESSAGE where ZWAMESSAGE.ZMESSAGETYPE == 3;",(SQLiteDatabase) db,0,-1);
            stats.videoCount = DbQueries.queryInt("select count(*) from ZWAMESSAGE where ZWAMESSAGE.ZMESSAGETYPE == 2;",(SQLiteDatabase) db,0,-1);
            stats.fileCount = DbQueries.queryInt("select count(*) from ZWAMESSAGE where ZWAMESSAGE.ZMESSAGETYPE == 8;",(SQLiteDatabase) db,0,-1);
            // Individual and group chats are told apart only by the suffix of ZCONTACTJID, and
            // hidden chats are left out of both counts.
            stats.individualChatCount = DbQueries.queryInt("select count(*) from ZWACHATSESSION \nwhere ZHIDDEN == 0 and ZCONTACTJID like '%s.whatsapp.net' ",(SQLiteDatabase) db,0,-1);
            stats.groupChatCount = DbQueries.queryInt("select count(*) from ZWACHATSESSION \nwhere ZHIDDEN == 0 and ZCONTACTJID like '%g.us' ",(SQLiteDatabase) db,0,-1);

        }catch (Exception er){
            // A failing query skips all later ones, so fields set before it keep their counts and
            // the rest keep their defaults.
            ExceptionLogger.appendAndLog(er, new StringBuilder("msgstore/MsgstoreStatistics/exception : "));
        }
        return stats;
    }


    @Override
    public List loadChats() {
        List chats2Bsent = new ArrayList<>();
        Cursor c = null;
        try{
            // Both joins are LEFT, so a chat with no push-name row or no last message is still
            // returned, with a null text column; no column of the push-name table is selected.
            String q = "select ZWACHATSESSION.ZPARTNERNAME, ZWACHATSESSION.ZCONTACTJID, ZWACHATSESSION.ZLASTMESSAGEDATE, ZWAMESSAGE.ZTEXT, ZWACHATSESSION.Z_PK FROM ZWACHATSESSION\n" +
                    "LEFT JOIN ZWAPROFILEPUSHNAME ON ZWAPROFILEPUSHNAME.ZJID == ZWACHATSESSION.ZCONTACTJID\n" +
                    "LEFT JOIN ZWAMESSAGE ON ZWAMESSAGE.Z_PK == ZWACHATSESSION.ZLASTMESSAGE\n" +
                    "WHERE ZWACHATSESSION.ZHIDDEN == 0";

            c = DbQueries.rawQuery(q,(SQLiteDatabase) db);
            if (c != null && c.moveToFirst()) {
                do {
                    ChatSession sessionObj = new ChatSession();
                    String displayName = c.getString(0);
                    String contactJid = c.getString(1);
                    // Example: a chat whose ZPARTNERNAME is null or empty is shown under its
                    // contact JID instead.
                    if(displayName==null || displayName.isEmpty())displayName = contactJid;
                    sessionObj.displayName = displayName;
                    // Core Data dates count seconds from 2001-01-01; convert to Unix milliseconds
                    sessionObj.lastMessageTime = (c.getLong(2) + 978307200L) * 1000L;
                    sessionObj.lastMessageText = c.getString(3);
                    sessionObj.chatId =  c.getInt(4);
                    // 1 = contact chat, 2 = any other chat
                    if(contactJid.contains("@s.whatsapp.net")) {
                        sessionObj.chatType = 1;
                    }else {
                        sessionObj.chatType = 2;
                    }
                    chats2Bsent.add(sessionObj);
                } while (c.moveToNext());
            }
        }catch (Exception er){
            // An exception partway through the loop still returns the chats already added.
            ExceptionLogger.appendAndLog(er, new StringBuilder("msgstore/loadchats/exception : "));
        }finally {
            // Closing in finally releases the cursor even when reading a row throws.
            if (c != null) c.close();
        }
        return chats2Bsent;
    }

    @Override
    public Cursor getMessagesCursor(int chatId) {
        Cursor msgsCursor;
        try{
            // Columns are, by index: 0 row id aliased as _id, 1 stanza id, 2 from-me flag, 3 group
            // member JID, 4 text, 5 date, 6 raw type, 7 local path, 8 thumbnail path, 9 a NULL
            // placeholder, 10 duration, 11 author name, 12 file size; chatId is the Z_PK that
            // loadChats stores in ChatSession.chatId.
            msgsCursor = DbQueries.rawQuery("select ZWAMESSAGE.Z_PK as _id, ZWAMESSAGE.ZSTANZAID, ZWAMESSAGE.ZISFROMME, ZWAGROUPMEMBER.ZMEMBERJID, ZWAMESSAGE.ZTEXT, ZWAMESSAGE.ZMESSAGEDATE, ZWAMESSAGE.ZMESSAGETYPE, ZWAMEDIAITEM.ZMEDIALOCALPATH, ZWAMEDIAITEM.ZXMPPTHUMBPATH, NULL, ZWAMEDIAITEM.ZMOVIEDURATION, ZWAMEDIAITEM.ZAUTHORNAME, ZWAMEDIAITEM.ZFILESIZE from ZWAMESSAGE\n" +
                    "left join ZWAGROUPMEMBER on ZWAGROUPMEMBER.Z_PK == ZWAMESSAGE.ZGROUPMEMBER\n" +
                    "left join ZWAMEDIAITEM on ZWAMEDIAITEM.Z_PK == ZWAMESSAGE.ZMEDIAITEM\n" +
                    "where ZWAMESSAGE.ZCHATSESSION = " + chatId,(SQLiteDatabase) db);
        }catch (Exception er){
            ExceptionLogger.appendAndLog(er, new StringBuilder("msgstore/getMessagesCursor/exception : "));
            // Callers must check for null; on success the returned cursor is not closed here.
            msgsCursor = null;
        }
        return msgsCursor;
    }



    /**
     * Expects c to be positioned on a row shaped like the getMessagesCursor result.
     */
    public static Message readMessage(Cursor c){
        Message msg=new Message();
        try{

            msg.rowId = c.getInt(0);

            String mStanzaID = c.getString(1);
            msg.fromMe = c.getInt(2) != 0;
            msg.remoteJid = c.getString(3);
            msg.text = c.getString(4);
            // The raw date value is kept as is; unlike loadChats, no epoch offset or unit change
            // is applied here.
            msg.timestamp = c.getLong(5);
            msg.rawType = c.getInt(6);

            msg.mediaSize = c.getInt(12);

            // Example: raw type 7 maps to TEXT just like 0, and any code other than 0, 1, 2, 3, 7
            // or 8 becomes UNKNOWN.
            switch (msg.rawType) {
                case 1: msg.type = MediaType.IMAGE; break;
                case 2: msg.type = MediaType.VIDEO; break;
                case 3: msg.type = MediaType.AUDIO; break;
                case 7: msg.type = MediaType.TEXT; break;
                case 8: msg.type = MediaType.FILE; break;
                default: msg.type = (msg.rawType == 0) ? MediaType.TEXT : MediaType.UNKNOWN;
            }

            boolean fromMe = msg.fromMe;
            int rawType = msg.rawType;
            MessageKind kind;
            // Uses the same type mapping combined with direction, e.g. raw type 3 gives AUDIO_SEND
            // when fromMe is set and AUDIO_RECEIVE otherwise.
            switch (rawType) {
                case 1:
                    kind = fromMe ? MessageKind.IMAGE_SEND : MessageKind.IMAGE_RECEIVE;
                    break;
                case 2:
                    kind = fromMe ? MessageKind.VIDEO_SEND : MessageKind.VIDEO_RECEIVE;
                    break;
                case 3:
                    kind = fromMe ? MessageKind.AUDIO_SEND : MessageKind.AUDIO_RECEIVE;
                    break;
                case 7:
                    kind = fromMe ? MessageKind.TEXT_SEND : MessageKind.TEXT_RECEIVE;
                    break;
                case 8:
                    kind = fromMe ? MessageKind.FILE_SEND : MessageKind.FILE_RECEIVE;
                    break;
                default:
                    kind = rawType == 0 ? (fromMe ? MessageKind.TEXT_SEND : MessageKind.TEXT_RECEIVE)
                            : (fromMe ? MessageKind.UNKNOWN_SEND : MessageKind.UNKNOWN_RECEIVE);
                    break;
            }
            msg.messageType = kind;

            if (rawType != 0) {
                // AUDIO reads duration and author name, and FILE reads only the name.
                switch (msg.type) {
                    case AUDIO:
                        // Columns 10 and 11 come from the LEFT-joined media row, so they can be
                        // null when a message has no media item.
                        msg.mediaDuration =  c.getInt(10);
                        msg.mediaName = c.getString(11);
                        break;
                    case FILE:
                        msg.mediaName = c.getString(11);
                        break;
                }
            }


        }catch(Exception er){ ExceptionLogger.appendAndLog(er, new StringBuilder("msgstore/getMessage/exception : "));
        }
        // If reading throws, the Message is returned with only the fields set before the failure.
        return msg;
    }
}
