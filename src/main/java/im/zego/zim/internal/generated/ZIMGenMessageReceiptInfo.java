/*
 * Reports receipt state for one message: an int status, the message ID, the conversation ID and
 * type, read and unread member counts and an IsSelfOperated flag. Values go in through the full
 * constructor or the setters and come out through the getters or the public fields. No field is
 * computed from another.
 */
package im.zego.zim.internal.generated;

final class ZIMGenMessageReceiptInfo {
    public int Status;
    /**
     * The ID field and its accessors are spelled MessageId here, while sibling classes use
     * MessageID, so code written against one needs a different getter name for the other.
     */
    public long MessageId;
    public String ConversationID;
    public int ConversationType;
    /**
     * ReadMemberCount and UnreadMemberCount are independent ints; their sum is not checked against
     * any total, and neither is clamped at zero.
     */
    public int ReadMemberCount;
    public int UnreadMemberCount;
    public boolean IsSelfOperated;

    public ZIMGenMessageReceiptInfo() {

    }

    /**
     * Arguments are assigned in declaration order; the no-argument constructor leaves Status and
     * both counts at 0, IsSelfOperated false and ConversationID null.
     */
    public ZIMGenMessageReceiptInfo(int Status, long MessageId, String ConversationID, int ConversationType, int ReadMemberCount,
                             int UnreadMemberCount, boolean IsSelfOperated) {
        this.Status = Status;
        this.MessageId = MessageId;
        this.ConversationID = ConversationID;
        this.ConversationType = ConversationType;
        this.ReadMemberCount = ReadMemberCount;
        this.UnreadMemberCount = UnreadMemberCount;
        this.IsSelfOperated = IsSelfOperated;
    }

    public int getStatus() {
        return this.Status;
    }

    public long getMessageId() {
        return this.MessageId;
    }

    public String getConversationID() {
        return this.ConversationID;
    }

    public int getConversationType() {
        return this.ConversationType;
    }

    public int getReadMemberCount() {
        return this.ReadMemberCount;
    }

    public int getUnreadMemberCount() {
        return this.UnreadMemberCount;
    }

    public boolean getIsSelfOperated() {
        return this.IsSelfOperated;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setMessageId(long MessageId) {
        this.MessageId = MessageId;
    }

    public void setConversationID(String ConversationID) {
        this.ConversationID = ConversationID;
    }

    public void setConversationType(int ConversationType) {
        this.ConversationType = ConversationType;
    }

    public void setReadMemberCount(int ReadMemberCount) {
        this.ReadMemberCount = ReadMemberCount;
    }

    public void setUnreadMemberCount(int UnreadMemberCount) {
        this.UnreadMemberCount = UnreadMemberCount;
    }

    public void setIsSelfOperated(boolean IsSelfOperated) {
        this.IsSelfOperated = IsSelfOperated;
    }

    @Override
    public String toString() {
        return "ZIMGenMessageReceiptInfo{" +
                "Status=" + this.Status +
                ",MessageId=" + this.MessageId +
                ",ConversationID=" + this.ConversationID +
                ",ConversationType=" + this.ConversationType +
                ",ReadMemberCount=" + this.ReadMemberCount +
                ",UnreadMemberCount=" + this.UnreadMemberCount +
                ",IsSelfOperated=" + this.IsSelfOperated +
                "}";
    }
}
