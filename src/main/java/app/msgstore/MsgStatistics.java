package app.msgstore;

/**
 * utility class for aggregating statistic information out of a message store database
 */
public class MsgStatistics {
    /**
     * -1 marks a count that was never filled in, for example when the database is not open.
     */
    public int textCount = -1, imageCount = -1, videoCount = -1, audioCount = -1, fileCount = -1,
            individualChatCount = -1, groupChatCount = -1;
}
