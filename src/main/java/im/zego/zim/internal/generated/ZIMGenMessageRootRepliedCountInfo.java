/*
 * Pairs a message ID with an int Count and the conversation ID and type, as public fields with
 * getters and setters. The class only stores and prints these values.
 */
package im.zego.zim.internal.generated;

final class ZIMGenMessageRootRepliedCountInfo {
    public long MessageID;
    public int Count;
    public String ConversationID;
    public int ConversationType;

    public ZIMGenMessageRootRepliedCountInfo() {

    }

    /**
     * Assigns all four values directly, and Count is not bounded, so a negative number passes
     * through. A default instance has MessageID, Count and ConversationType at 0 and
     * ConversationID null.
     */
    public ZIMGenMessageRootRepliedCountInfo(long MessageID, int Count, String ConversationID, int ConversationType) {
        this.MessageID = MessageID;
        this.Count = Count;
        this.ConversationID = ConversationID;
        this.ConversationType = ConversationType;
    }

    public long getMessageID() {
        return this.MessageID;
    }

    public int getCount() {
        return this.Count;
    }

    public String getConversationID() {
        return this.ConversationID;
    }

    public int getConversationType() {
        return this.ConversationType;
    }

    public void setMessageID(long MessageID) {
        this.MessageID = MessageID;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public void setConversationID(String ConversationID) {
        this.ConversationID = ConversationID;
    }

    public void setConversationType(int ConversationType) {
        this.ConversationType = ConversationType;
    }

    @Override
    public String toString() {
        return "ZIMGenMessageRootRepliedCountInfo{" +
                "MessageID=" + this.MessageID +
                ",Count=" + this.Count +
                ",ConversationID=" + this.ConversationID +
                ",ConversationType=" + this.ConversationType +
                "}";
    }
}
