/*
 * Plain data record of one chat message row, with one check that decides whether a text row
 * carries any text.
 */
package app.msgstore;

import app.log.AppLog;

/**
 * An individual message in a conversation.
 */
public class Message {

    public int rowId;
    public String mediaName;
    public String remoteJid;
    public String text;
    public byte[] thumbnail;
    public boolean fromMe;
    public long timestamp;
    public int mediaDuration;
    public int rawType;
    public int mediaSize;

    public MediaType type = MediaType.UNKNOWN;
    public MessageKind messageType = MessageKind.UNKNOWN;

    /**
     * Returns true for text messages that have no text
     */
    public boolean isFilteredOut() {
        // rawType 0 is text; each message dropped here is logged with its row id.
        if (rawType == 0) {
            // Whitespace counts as text: a body of one space is kept, while null and empty are
            // dropped. A non-zero rawType is never filtered.
            if (text == null || text.isEmpty()) {
                AppLog.info("filter message id: " + rowId + "\tMedia type : " + rawType);
                return true;
            }
        }
        return false;
    }

}
