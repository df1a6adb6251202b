/*
 * Holds one sent-status change as three public mutable fields (a message, its int status and a
 * reason string), which callers can read and write either directly or through the getters and
 * setters.
 */
package im.zego.zim.internal.generated;

/**
 * A message whose sent status changed. Status is a raw int.
 */
final class ZIMGenMessageSentStatusChangeInfo {

    public ZIMGenMessage Message;
    public int Status;
    public String Reason;

    /**
     * The empty constructor leaves Message and Reason null and Status 0 until the setters or
     * fields fill them.
     */
    public ZIMGenMessageSentStatusChangeInfo() {
    }

    public ZIMGenMessageSentStatusChangeInfo(ZIMGenMessage Message, int Status, String Reason) {
        this.Message = Message;
        this.Status = Status;
        this.Reason = Reason;
    }

    public ZIMGenMessage getMessage() {
        return this.Message;
    }

    public int getStatus() {
        return this.Status;
    }

    public String getReason() {
        return this.Reason;
    }

    public void setMessage(ZIMGenMessage Message) {
        this.Message = Message;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    @Override
    public String toString() {
        // String concatenation prints a null Message or Reason as the text null rather than
        // failing.
        return "ZIMGenMessageSentStatusChangeInfo{" +
                "Message=" + this.Message +
                ",Status=" + this.Status +
                ",Reason=" + this.Reason +
                "}";
    }
}
