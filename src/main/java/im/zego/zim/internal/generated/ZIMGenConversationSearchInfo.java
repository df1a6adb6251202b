/*
 * Describes one conversation in a search result: its ID and type, a total message count and a list
 * of returned messages, plus the null-marker flag. Fields are public, and the accessors read and
 * write the same storage.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

/**
 * Package-private and final, so only code in this package creates or reads it.
 */
final class ZIMGenConversationSearchInfo {
    public String ConversationID;
    public int ConversationType;
    /**
     * Stored separately from the Message list, so nothing here keeps it equal to Message.size(); a
     * count of 12 with a list of 3 messages is a valid state.
     */
    public int TotalMessageCount;
    /**
     * Holds a list of messages, not a single one, by reference; toString prints each element
     * through the message type's own toString.
     */
    public ArrayList<ZIMGenMessage> Message;
    public boolean IsNullFromJava;

    public ZIMGenConversationSearchInfo() {
    }

    public ZIMGenConversationSearchInfo(String ConversationID, int ConversationType, int TotalMessageCount, ArrayList<ZIMGenMessage> Message, boolean IsNullFromJava) {
        this.ConversationID = ConversationID;
        this.ConversationType = ConversationType;
        this.TotalMessageCount = TotalMessageCount;
        this.Message = Message;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * 会话 ID
     */
    public String getConversationID() {
        return this.ConversationID;
    }

    /**
     * 会话类型
     * @enum
     */
    public int getConversationType() {
        return this.ConversationType;
    }

    /**
     * Returns the null-marker flag; it is false unless set.
     */
    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    /**
     * 消息列表
     */
    public ArrayList<ZIMGenMessage> getMessage() {
        return this.Message;
    }

    /**
     * 会话内消息总数
     */
    public int getTotalMessageCount() {
        return this.TotalMessageCount;
    }

    /**
     * 会话 ID
     */
    public void setConversationID(String ConversationID) {
        this.ConversationID = ConversationID;
    }

    /**
     * 会话类型
     * @enum
     */
    public void setConversationType(int ConversationType) {
        this.ConversationType = ConversationType;
    }

    /**
     * Writes the null-marker flag with no other effect.
     */
    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * 消息列表
     */
    public void setMessage(ArrayList<ZIMGenMessage> Message) {
        this.Message = Message;
    }

    /**
     * 会话内消息总数
     */
    public void setTotalMessageCount(int TotalMessageCount) {
        this.TotalMessageCount = TotalMessageCount;
    }

    @Override
    public String toString() {
        return "ZIMGenConversationSearchInfo{"
                + "ConversationID=" + ConversationID
                + ",ConversationType=" + ConversationType
                + ",TotalMessageCount=" + TotalMessageCount
                + ",Message=" + Message
                + ",IsNullFromJava=" + IsNullFromJava
                + "}";
    }
}
