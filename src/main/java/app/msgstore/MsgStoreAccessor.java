/*
 * Reads chats, messages and counts from a chat message database that comes in one of two table
 * layouts. The constructor opens the database and calls hasMessages once to set schemaType. Every
 * later query reads schemaType to pick between the legacy messages table and the newer message
 * table. loadChats lists the chats, and getMessagesCursor opens a cursor over one chat's messages.
 * Callers then pass each row to readMessage, which relies on both layouts returning the same
 * thirteen columns in the same order.
 */
package app.msgstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.transfer.ExceptionLogger;

import com.obbera.wtransfer.OTG.DbQueries;

import java.util.ArrayList;
import java.util.List;

/**
 * msgstore specific accessor dedicated to managing conversations and messages
 */
public class MsgStoreAccessor extends DbAccessor {

    // 1 = schema with a populated 'messages' table
    // 2 = schema with the 'message' table
    public int schemaType;

    /**
     * Type 1 leaves PlatformType.UNKNOWN in cursors, so close takes its default branch and closes
     * only the database.
     */
    public MsgStoreAccessor(String dbPath) {
        // The type 1 base constructor leaves db null; it is set here instead.
        super(1);
        try {
            // Open the database
            db = DbQueries.openDatabase(dbPath);
            // If the open fails and db stays null, schemaType stays 0. No method tests for 0, so
            // the queries then use the message table text, the same as schema 2.
            if (db != null)
                schemaType = hasMessages() ? 1 : 2;
        } catch (Exception e) {
            ExceptionLogger.appendAndLog(e, new StringBuilder("db/init/exception : "));
        }
    }

    /**
     * Collects global message statistics
     */
    public MsgStatistics getStatistics() {
        // Each count starts at -1 and stays there if the database is closed or an earlier query
        // throws. For example, a failure on the audio query leaves audio, video, file and both
        // chat counts at -1.
        MsgStatistics result = new MsgStatistics();

        if (!isOpen())
            return result;

        try {
            // select query for separating between the two WhatsApp DB schema formats
            String textQuery = "select count(*) from message where message.message_type == 0;";
            String imageQuery = "select count(*) from message where message.message_type == 1;";
            String audioQuery = "select count(*) from message where message.message_type == 2;";
            String videoQuery = "select count(*) from message where message.message_type == 3;";
            String fileQuery = "select count(*) from message where message.message_type == 9;";

            // The type codes 0, 1, 2, 3 and 9 are the same codes that readMessage maps to TEXT,
            // IMAGE, AUDIO, VIDEO and FILE, so these counts match the media types reported per
            // message.
            if (schemaType == 1) {
                textQuery = "select count(*) from messages where messages.media_wa_type == 0;";
                imageQuery = "select count(*) from messages where messages.media_wa_type == 1;";
                audioQuery = "select count(*) from messages where messages.media_wa_type == 2;";
                videoQuery = "select count(*) from messages where messages.media_wa_type == 3;";
                fileQuery = "select count(*) from messages where messages.media_wa_type == 9;";
            }

            // Perform the queries
            result.textCount = DbQueries.queryCount(textQuery, (SQLiteDatabase) db, 0, -1);
            result.imageCount = DbQueries.queryCount(imageQuery, (SQLiteDatabase) db, 0, -1);
            result.audioCount = DbQueries.queryCount(audioQuery, (SQLiteDatabase) db, 0, -1);
            result.videoCount = DbQueries.queryCount(videoQuery, (SQLiteDatabase) db, 0, -1);
            result.fileCount = DbQueries.queryCount(fileQuery, (SQLiteDatabase) db, 0, -1);

            // Count number of different chats and their types (we'll count both individual AND group chats)
            // Individual chat remote Jid ends with "s.whatsapp.net"
            // Group chat remote Jid ends with "g.us"
            String chatQuery = "select count(*) from chat \n" +
                    "left join jid on jid._id == chat.jid_row_id \n" +
                    "where hidden == 0 and raw_string like '%s.whatsapp.net' ";
            // The chat counts read the chat and jid tables in both schemas and leave out hidden
            // chats, the same filter that loadChats applies.
            result.individualChatCount = DbQueries.queryCount(chatQuery, (SQLiteDatabase) db, 0, -1);

            chatQuery = "select count(*) from chat \n" +
                    "left join jid on jid._id == chat.jid_row_id \n" +
                    "where hidden == 0 and raw_string like '%g.us' ";
            result.groupChatCount = DbQueries.queryCount(chatQuery, (SQLiteDatabase) db, 0, -1);

        } catch (Exception e) {
            ExceptionLogger.appendAndLog(e, new StringBuilder("msgstore/MsgstoreStatistics/exception : "));
        }

        // The caller gets a partly filled result rather than an exception when a query fails.
        return result;
    }


    /**
     * Loads the chat sessions
     */
    @Override
    public List<ChatSession> loadChats() {

        // The list is returned even after a failure, so callers see any chats read before the
        // error and cannot tell the difference from a shorter history.
        ArrayList<ChatSession> chats = new ArrayList<>();
        Cursor chatCursor = null;
        try {
            // The column order here (subject, user, timestamp, text, chat id) is what the index
            // reads below rely on. Newest chats come first by sort_timestamp.
            String query = "select chat.subject, jid.user, message.timestamp, message.text_data, chat._id  from chat\n" +
                    "left join jid on chat.jid_row_id == jid._id\n" +
                    "left join message on chat.display_message_row_id == message._id\n" +
                    "where chat.hidden == 0 ORDER BY chat.sort_timestamp DESC";

            // Schema 1 takes the preview text from messages.data instead of message.text_data; the
            // column positions stay the same.
            if (schemaType == 1) {
                query = "select chat.subject, jid.user, messages.timestamp, messages.data, chat._id  from chat\n" +
                        "left join jid on chat.jid_row_id == jid._id\n" +
                        "left join messages on chat.display_message_row_id == messages._id\n" +
                        "where chat.hidden == 0 ORDER BY chat.sort_timestamp DESC";
            }


            // Perform the query
            chatCursor = DbQueries.query(query, (SQLiteDatabase) db);

            // Move to the first result, and then process all results
            if (chatCursor != null && chatCursor.moveToFirst()) {
                do {

                    ChatSession chat = new ChatSession();

                    // Get the name to display for the chat
                    String subject = chatCursor.getString(0);
                    // A subject is present for chats that have one; otherwise the jid user column
                    // is shown. An empty string is treated the same as null.
                    if (subject != null && !subject.isEmpty())
                        chat.displayName = subject;
                    else
                        chat.displayName = chatCursor.getString(1);
                    chat.lastMessageTime = chatCursor.getLong(2);
                    chat.lastMessageText = chatCursor.getString(3);
                    // The chat id is what getMessagesCursor expects as its argument.
                    chat.chatId = chatCursor.getInt(4);

                    // 2 = chat with a subject, 1 = chat without one
                    if (subject != null && !subject.isEmpty())
                        chat.chatType = 2;
                    else
                        chat.chatType = 1;

                    // Add the chat to the array
                    chats.add(chat);

                } while (chatCursor.moveToNext());
            }
        } catch (Exception e) {
            ExceptionLogger.appendAndLog(e, new StringBuilder("msgstore/loadchats/exception : "));
        } finally {
            // The cursor is closed on every path, including after an exception.
            if (chatCursor != null) chatCursor.close();
        }

        return chats;
    }


    /**
     * Creates a cursor that point to the elements of a conversation
     */
    @Override
    public Cursor getMessagesCursor(int chatId) {

        // The cursor is neither recorded nor closed here, so the caller owns it and must close it.
        // On failure null is returned instead.
        try {
            // Columns 7, 9, 10, 11 and 12 are NULL placeholders so schema 2 rows keep the same
            // thirteen positions as schema 1, and readMessage can use fixed indexes. chatId is an
            // int, so only digits are concatenated into the SQL.
            String query = "select message._id, message.key_id, message.from_me, jid.raw_string, message.text_data, message.timestamp, message.message_type, " +
                    "NULL, message_thumbnails.thumbnail, NULL, NULL, NULL, NULL from message \n" +
                    "left join jid on jid._id == message.sender_jid_row_id \n" +
                    "left join message_thumbnails on message_thumbnails.key_id == message.key_id \n" +
                    "where message.chat_row_id = " +
                    chatId;

            // Schema 1 messages carry no chat row id, so rows are matched on the remote jid string
            // that belongs to the chat's jid row.
            if (schemaType == 1) {
                query = "select messages._id, messages.key_id, messages.key_from_me, messages.key_remote_jid, messages.data, messages.received_timestamp, " +
                        "messages.media_wa_type, messages.thumb_image, message_thumbnails.thumbnail, messages.raw_data, messages.media_duration, " +
                        "messages.media_name, messages.media_size from messages \n" +
                        "left join message_thumbnails on message_thumbnails.key_id == messages.key_id\n" +
                        "where messages.key_remote_jid = (select raw_string from jid where _id = (select jid_row_id from chat where _id = " + chatId + "))";
            }

            return DbQueries.query(query, (SQLiteDatabase) db);
        } catch (Exception e) {
            ExceptionLogger.appendAndLog(e, new StringBuilder("msgstore/getMessagesCursor/exception : "));
            return null;
        }
    }


    /**
     * Expects the cursor positioned on a row from getMessagesCursor. On an exception the message
     * is returned with only the fields set before the failure.
     */
    public static Message readMessage(Cursor messageCursor) {

        Message message = new Message();

        try {
            message.rowId = messageCursor.getInt(0);
            // Column 1, the key id, is read but its value is discarded.
            messageCursor.getString(1);
            message.remoteJid = messageCursor.getString(3);
            message.fromMe = messageCursor.getInt(2) != 0;
            message.text = messageCursor.getString(4);
            message.timestamp = messageCursor.getLong(5);
            message.rawType = messageCursor.getInt(6);
            // In schema 2 column 12 is a NULL placeholder.
            message.mediaSize = messageCursor.getInt(12);

            // Set the media type
            switch (message.rawType) {
                case 0:
                    message.type = MediaType.TEXT;
                    break;
                case 1:
                    message.type = MediaType.IMAGE;
                    break;
                case 2:
                    message.type = MediaType.AUDIO;
                    break;
                case 3:
                    message.type = MediaType.VIDEO;
                    break;
                case 9:
                    message.type = MediaType.FILE;
                    break;
                default:
                    message.type = MediaType.UNKNOWN;
                    break;
            }

            // Set the message kind
            if (message.type == MediaType.TEXT) {
                message.messageType = message.fromMe ? MessageKind.TEXT_SEND : MessageKind.TEXT_RECEIVE;
            } else if (message.rawType == 1) {
                message.messageType = message.fromMe ? MessageKind.IMAGE_SEND : MessageKind.IMAGE_RECEIVE;
            } else if (message.rawType == 2) {
                message.messageType = message.fromMe ? MessageKind.AUDIO_SEND : MessageKind.AUDIO_RECEIVE;
            } else if (message.rawType == 3) {
                message.messageType = message.fromMe ? MessageKind.VIDEO_SEND : MessageKind.VIDEO_RECEIVE;
            } else if (message.rawType == 9) {
                message.messageType = message.fromMe ? MessageKind.FILE_SEND : MessageKind.FILE_RECEIVE;
            } else {
                message.messageType = message.fromMe ? MessageKind.UNKNOWN_SEND : MessageKind.UNKNOWN_RECEIVE;
            }

            // Text messages and the UNKNOWN type read no extra media columns.
            if (message.rawType != 0) {
                switch (message.type) {
                    case AUDIO:
                        message.mediaDuration = messageCursor.getInt(10);
                        message.mediaName = messageCursor.getString(11);
                        break;
                    case FILE:
                        message.mediaName = messageCursor.getString(11);
                        break;

                    case IMAGE:
                    case VIDEO:
                        // load thumbnail
                        message.thumbnail = messageCursor.getBlob(8);
                        if (message.thumbnail == null)
                            message.thumbnail = messageCursor.getBlob(9);
                        break;
                }
            }


        } catch (Exception e) {
            ExceptionLogger.appendAndLog(e, new StringBuilder("msgstore/getMessage/exception : "));
        }
        return message;
    }

    public boolean hasMessages() {

        // Decides schemaType in the constructor: true selects schema 1.
        boolean hasNew = false;
        Cursor cursor = null;
        try {
            // Test for existence of messages
            cursor = ((SQLiteDatabase) db).rawQuery("select name from sqlite_master where type == 'table' and name = 'messages'", null);
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0).equalsIgnoreCase("messages")) {
                cursor.close();
                // The first cursor is closed before the variable is reused, so it does not stay
                // open.
                cursor = ((SQLiteDatabase) db).rawQuery("select max(_id) from messages", null);
                // The legacy table only counts when its highest _id is above 10. For example, a
                // maximum _id of 10 gives false and selects schema 2, and 11 gives true.
                hasNew = cursor != null && cursor.moveToFirst() && cursor.getInt(0) > 10;
            }
            // This closes whichever cursor is still held: the table check when no messages table
            // exists, otherwise the max(_id) query.
            if (cursor != null && !cursor.isClosed())
                cursor.close();
        } catch (Exception e) {
            ExceptionLogger.appendAndLog(e, new StringBuilder("msgstore/hasMessages/exception : "));
            // Any failure selects schema 1, so the queries then read the messages table.
            hasNew = true;
        }

        return hasNew;
    }


}
