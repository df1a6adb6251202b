/*
 * Holds a root message record: an int state, a ZIMGenMessage, the sender's user ID, a sent time
 * and a replied count. Unlike ZIMGenMessageRepliedInfo, it holds a full ZIMGenMessage rather than
 * a ZIMGenMessageLiteInfo, and it has no IsNullFromJava field.
 */
package im.zego.zim.internal.generated;

final class ZIMGenMessageRootRepliedInfo {
    public int State;
    /**
     * Message keeps the reference passed to the constructor or setter and is null after the
     * no-argument constructor.
     */
    public ZIMGenMessage Message;
    public String SenderUserID;
    public long SentTime;
    /**
     * RepliedCount is an int set independently of every other field here and is not checked for
     * range.
     */
    public int RepliedCount;

    public ZIMGenMessageRootRepliedInfo() {

    }

    public ZIMGenMessageRootRepliedInfo(int State, ZIMGenMessage Message, String SenderUserID, long SentTime, int RepliedCount) {
        this.State = State;
        this.Message = Message;
        this.SenderUserID = SenderUserID;
        this.SentTime = SentTime;
        this.RepliedCount = RepliedCount;
    }

    public int getState() {
        return this.State;
    }

    public ZIMGenMessage getMessage() {
        return this.Message;
    }

    public String getSenderUserID() {
        return this.SenderUserID;
    }

    public long getSentTime() {
        return this.SentTime;
    }

    public int getRepliedCount() {
        return this.RepliedCount;
    }

    public void setState(int State) {
        this.State = State;
    }

    public void setMessage(ZIMGenMessage Message) {
        this.Message = Message;
    }

    public void setSenderUserID(String SenderUserID) {
        this.SenderUserID = SenderUserID;
    }

    public void setSentTime(long SentTime) {
        this.SentTime = SentTime;
    }

    public void setRepliedCount(int RepliedCount) {
        this.RepliedCount = RepliedCount;
    }

    @Override
    public String toString() {
        return "ZIMGenMessageRootRepliedInfo{" +
                "State=" + this.State +
                ",Message=" + this.Message +
                ",SenderUserID=" + this.SenderUserID +
                ",SentTime=" + this.SentTime +
                ",RepliedCount=" + this.RepliedCount +
                "}";
    }
}
