/*
 * Gathers the parameters of a conversation search: a per-conversation message limit, a total
 * conversation count, a paging flag, keyword, type, sub-type and sender filters, and a time
 * window. All values sit in public fields with matching accessors and are stored as given,
 * including the list references. Only toString reads the fields inside this class, printing all
 * ten in declaration order.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

/**
 * Public and final, so outside code can build it field by field through the setters or in one call
 * through the ten-argument constructor.
 */
public final class ZIMGenConversationSearchConfig {
    /**
     * Plain int with no range check; 0 after the no-arg constructor.
     */
    public int ConversationMessageCount;
    /**
     * Int paging marker; a fresh config starts at 0, and the class stores whatever value it is
     * given without interpreting it.
     */
    public int NextFlag;
    public int TotalConversationCount;
    /**
     * List of strings held by reference; empty strings, duplicates or null entries pass through
     * untouched.
     */
    public ArrayList<String> Keywords;
    /**
     * SubMessageTypes comes before MessageTypes in both field and constructor order, and both are
     * ArrayList<Integer>, so the two are easy to swap in a positional call without a compile
     * error.
     */
    public ArrayList<Integer> SubMessageTypes;
    public ArrayList<Integer> MessageTypes;
    /**
     * Sender IDs are kept as a shared list reference and are not checked for duplicates.
     */
    public ArrayList<String> SenderUserIDs;
    /**
     * With the no-arg constructor both StartTime and EndTime stay 0, matching the default of 0 in
     * their accessor comments; nothing here checks that StartTime is at most EndTime.
     */
    public long StartTime;
    public long EndTime;
    public boolean IsNullFromJava;

    public ZIMGenConversationSearchConfig() {
    }

    /**
     * Ten positional parameters. The three leading ints are the per-conversation limit, the next
     * flag and the total count, and reordering them compiles without error, for example passing 0,
     * 10, 5 instead of 10, 0, 5.
     */
    public ZIMGenConversationSearchConfig(int ConversationMessageCount, int NextFlag, int TotalConversationCount, ArrayList<String> Keywords, ArrayList<Integer> SubMessageTypes, ArrayList<Integer> MessageTypes, ArrayList<String> SenderUserIDs, long StartTime, long EndTime, boolean IsNullFromJava) {
        this.ConversationMessageCount = ConversationMessageCount;
        this.NextFlag = NextFlag;
        this.TotalConversationCount = TotalConversationCount;
        this.Keywords = Keywords;
        this.SubMessageTypes = SubMessageTypes;
        this.MessageTypes = MessageTypes;
        this.SenderUserIDs = SenderUserIDs;
        this.StartTime = StartTime;
        this.EndTime = EndTime;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * 每个会话内最多搜索消息条数
     */
    public int getConversationMessageCount() {
        return this.ConversationMessageCount;
    }

    /**
     * 搜索截止时间戳
     * - 默认为 0。
     */
    public long getEndTime() {
        return this.EndTime;
    }

    /**
     * Returns the null-marker flag; it is false unless a caller set it, as with the other configs
     * here.
     */
    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    /**
     * 搜索关键词列表
     */
    public ArrayList<String> getKeywords() {
        return this.Keywords;
    }

    /**
     * 消息类型列表
     */
    public ArrayList<Integer> getMessageTypes() {
        return this.MessageTypes;
    }

    /**
     * 下次搜索标记
     */
    public int getNextFlag() {
        return this.NextFlag;
    }

    /**
     * 消息发送者 ID 列表
     */
    public ArrayList<String> getSenderUserIDs() {
        return this.SenderUserIDs;
    }

    /**
     * 搜索起始时间戳
     * - 默认为 0。
     */
    public long getStartTime() {
        return this.StartTime;
    }

    /**
     * 子消息类型列表
     */
    public ArrayList<Integer> getSubMessageTypes() {
        return this.SubMessageTypes;
    }

    /**
     * 搜索会话总数
     */
    public int getTotalConversationCount() {
        return this.TotalConversationCount;
    }

    /**
     * 每个会话内最多搜索消息条数
     */
    public void setConversationMessageCount(int ConversationMessageCount) {
        this.ConversationMessageCount = ConversationMessageCount;
    }

    /**
     * 搜索截止时间戳
     * - 默认为 0。
     */
    public void setEndTime(long EndTime) {
        this.EndTime = EndTime;
    }

    /**
     * Writes the null-marker flag and nothing else.
     */
    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * 搜索关键词列表
     */
    public void setKeywords(ArrayList<String> Keywords) {
        this.Keywords = Keywords;
    }

    /**
     * 消息类型列表
     */
    public void setMessageTypes(ArrayList<Integer> MessageTypes) {
        this.MessageTypes = MessageTypes;
    }

    /**
     * 下次搜索标记
     */
    public void setNextFlag(int NextFlag) {
        this.NextFlag = NextFlag;
    }

    /**
     * 消息发送者 ID 列表
     */
    public void setSenderUserIDs(ArrayList<String> SenderUserIDs) {
        this.SenderUserIDs = SenderUserIDs;
    }

    /**
     * 搜索起始时间戳
     * - 默认为 0。
     */
    public void setStartTime(long StartTime) {
        this.StartTime = StartTime;
    }

    /**
     * 子消息类型列表
     */
    public void setSubMessageTypes(ArrayList<Integer> SubMessageTypes) {
        this.SubMessageTypes = SubMessageTypes;
    }

    /**
     * 搜索会话总数
     */
    public void setTotalConversationCount(int TotalConversationCount) {
        this.TotalConversationCount = TotalConversationCount;
    }

    /**
     * Prints the three counts, the four lists in ArrayList form and the two timestamps, with null
     * lists shown as null.
     */
    @Override
    public String toString() {
        return "ZIMGenConversationSearchConfig{"
                + "ConversationMessageCount=" + ConversationMessageCount
                + ",NextFlag=" + NextFlag
                + ",TotalConversationCount=" + TotalConversationCount
                + ",Keywords=" + Keywords
                + ",SubMessageTypes=" + SubMessageTypes
                + ",MessageTypes=" + MessageTypes
                + ",SenderUserIDs=" + SenderUserIDs
                + ",StartTime=" + StartTime
                + ",EndTime=" + EndTime
                + ",IsNullFromJava=" + IsNullFromJava
                + "}";
    }
}
