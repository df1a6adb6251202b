/*
 * Describes a replied-to message: an int state, a nested ZIMGenMessageLiteInfo with the message
 * content, the sender's user ID, a sent time, the message ID and sequence number, and an
 * IsNullFromJava flag. The nested ZIMGenMessageLiteInfo is held by reference, so changing it
 * through getMessageInfo changes what this object reports.
 */
package im.zego.zim.internal.generated;

final class ZIMGenMessageRepliedInfo {
    public int State;
    /**
     * MessageInfo is null after the no-argument constructor, and toString then prints
     * MessageInfo=null; otherwise toString embeds the full ZIMGenMessageLiteInfo string.
     */
    public ZIMGenMessageLiteInfo MessageInfo;
    public String SenderUserID;
    /**
     * SentTime, MessageID and MessageSeq are separate longs with no check linking them, so any
     * combination is accepted.
     */
    public long SentTime;
    public long MessageID;
    public long MessageSeq;
    public boolean IsNullFromJava;

    public ZIMGenMessageRepliedInfo() {

    }

    /**
     * Stores all seven values as passed, without copying or checking them.
     */
    public ZIMGenMessageRepliedInfo(int State, ZIMGenMessageLiteInfo MessageInfo, String SenderUserID, long SentTime,
                             long MessageID, long MessageSeq, boolean IsNullFromJava) {
        this.State = State;
        this.MessageInfo = MessageInfo;
        this.SenderUserID = SenderUserID;
        this.SentTime = SentTime;
        this.MessageID = MessageID;
        this.MessageSeq = MessageSeq;
        this.IsNullFromJava = IsNullFromJava;
    }

    public int getState() {
        return this.State;
    }

    public ZIMGenMessageLiteInfo getMessageInfo() {
        return this.MessageInfo;
    }

    public String getSenderUserID() {
        return this.SenderUserID;
    }

    public long getSentTime() {
        return this.SentTime;
    }

    public long getMessageID() {
        return this.MessageID;
    }

    public long getMessageSeq() {
        return this.MessageSeq;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public void setState(int State) {
        this.State = State;
    }

    public void setMessageInfo(ZIMGenMessageLiteInfo MessageInfo) {
        this.MessageInfo = MessageInfo;
    }

    public void setSenderUserID(String SenderUserID) {
        this.SenderUserID = SenderUserID;
    }

    public void setSentTime(long SentTime) {
        this.SentTime = SentTime;
    }

    public void setMessageID(long MessageID) {
        this.MessageID = MessageID;
    }

    public void setMessageSeq(long MessageSeq) {
        this.MessageSeq = MessageSeq;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    @Override
    public String toString() {
        return "ZIMGenMessageRepliedInfo{" +
                "State=" + this.State +
                ",MessageInfo=" + this.MessageInfo +
                ",SenderUserID=" + this.SenderUserID +
                ",SentTime=" + this.SentTime +
                ",MessageID=" + this.MessageID +
                ",MessageSeq=" + this.MessageSeq +
                ",IsNullFromJava=" + this.IsNullFromJava +
                "}";
    }
}
