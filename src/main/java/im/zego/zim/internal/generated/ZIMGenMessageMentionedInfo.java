/*
 * Carries one mention record as public fields plus getters and setters: a message ID and sequence
 * number as longs, the sending user's ID and an int type, with nothing validated or derived.
 */
package im.zego.zim.internal.generated;

final class ZIMGenMessageMentionedInfo {
    public long MessageID;
    public long MessageSeq;
    public String FromUserID;
    public int Type;

    public ZIMGenMessageMentionedInfo() {

    }

    /**
     * Assigns the four arguments in order; the no-argument constructor instead leaves both longs
     * and Type at 0 and FromUserID null.
     */
    public ZIMGenMessageMentionedInfo(long MessageID, long MessageSeq, String FromUserID, int Type) {
        this.MessageID = MessageID;
        this.MessageSeq = MessageSeq;
        this.FromUserID = FromUserID;
        this.Type = Type;
    }

    public long getMessageID() {
        return this.MessageID;
    }

    public long getMessageSeq() {
        return this.MessageSeq;
    }

    public String getFromUserID() {
        return this.FromUserID;
    }

    public int getType() {
        return this.Type;
    }

    public void setMessageID(long MessageID) {
        this.MessageID = MessageID;
    }

    public void setMessageSeq(long MessageSeq) {
        this.MessageSeq = MessageSeq;
    }

    public void setFromUserID(String FromUserID) {
        this.FromUserID = FromUserID;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    @Override
    public String toString() {
        return "ZIMGenMessageMentionedInfo{" +
                "MessageID=" + this.MessageID +
                ",MessageSeq=" + this.MessageSeq +
                ",FromUserID=" + this.FromUserID +
                ",Type=" + this.Type +
                "}";
    }
}
