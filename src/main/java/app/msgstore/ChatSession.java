package app.msgstore;

public class ChatSession {
    public String displayName;          //the partner name, or the contact JID when there is none
    public long lastMessageTime;
    /**
     * 1 = contact chat, 2 = any other; it stays 0 until loadChats sets it.
     */
    public int chatType = 0;
    public String lastMessageText;
    public int chatId;                  //identifies chat within MsgStore
}
