/*
 * Translates the integer group application states 1 to 5 into constants and back, using
 * getZIMGroupApplicationState for lookup and value() for the stored code. The codes start at 1, so
 * 0 is not one of the states here.
 */
package im.zego.zim.enums;

/**
 * 群申请记录状态。
 */
public enum ZIMGroupApplicationState {

    /**
     * 等待审批。
     */
    WAITING(1),
    /**
     * 已接受。
     */
    ACCEPTED(2),
    /**
     * 已拒绝。
     */
    REJECTED(3),
    /**
     * 申请过期。
     */
    EXPIRED(4),
    /**
     * 申请已删除。
     */
    DISABLED(5);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMGroupApplicationState(int value) {
        this.value = value;
    }

    /**
     * @return ZIMGroupApplicationState
     */
    public static ZIMGroupApplicationState getZIMGroupApplicationState(int value) {
        try {
            if (WAITING.value == value) {
                return WAITING;
            } else if (ACCEPTED.value == value) {
                return ACCEPTED;
            } else if (REJECTED.value == value) {
                return REJECTED;
            } else if (EXPIRED.value == value) {
                return EXPIRED;
            } else if (DISABLED.value == value) {
                return DISABLED;
            } else {
                // Codes with no match, such as 0 or 6, are reported as WAITING, which is the same
                // result a real 1 gives, so the two cannot be told apart after conversion.
                return WAITING;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }

}
