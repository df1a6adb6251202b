/*
 * Holds a user ID and an int reason code as a mutable record, with public fields and matching
 * accessors and no null-marker flag.
 */
package im.zego.zim.internal.generated;

final class ZIMGenErrorUserInfo {
    /**
     * May be null or empty; the class stores the string unchanged.
     */
    public String UserId;
    /**
     * Int code with no range check; 0 after the no-arg constructor.
     */
    public int Reason;

    public ZIMGenErrorUserInfo() {
    }

    public ZIMGenErrorUserInfo(String UserId, int Reason) {
        this.UserId = UserId;
        this.Reason = Reason;
    }

    /**
     * 失败原因
     */
    public int getReason() {
        return this.Reason;
    }

    /**
     * 用户 ID
     */
    public String getUserId() {
        return this.UserId;
    }

    /**
     * 失败原因
     */
    public void setReason(int Reason) {
        this.Reason = Reason;
    }

    /**
     * 用户 ID
     */
    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    @Override
    public String toString() {
        return "ZIMGenErrorUserInfo{"
                + "UserId=" + UserId
                + ",Reason=" + Reason
                + "}";
    }
}
