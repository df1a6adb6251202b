/*
 * Maps the integer call-user-state codes 0 to 10 onto enum constants and back, with -1 reserved
 * for UNKNOWN. value() gives a constant's code, and getZIMCallUserState turns a code back into its
 * constant.
 */
package im.zego.zim.enums;

/**
 * State of a user in a call.
 */
public enum ZIMCallUserState {

    /**
     * Code -1. The lookup also returns this for every unmatched code, including -1 itself, since
     * no branch tests for it.
     */
    UNKNOWN(-1),
    INVITING(0),
    ACCEPTED(1),
    REJECTED(2),
    CANCELLED(3),
    OFFLINE(4),
    RECEIVED(5),
    TIMEOUT(6),
    QUITED(7),
    ENDED(8),
    NOT_YET_RECEIVED(9),
    BE_CANCELLED(10);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMCallUserState(int value) {
        this.value = value;
    }

    /**
     * @return ZIMCallUserState; unknown codes give UNKNOWN.
     */
    public static ZIMCallUserState getZIMCallUserState(int value) {
        // Tests each known constant in declaration order and returns the first whose code matches.
        // Any code outside 0 to 10, for example 11 or -5, falls through to UNKNOWN.
        try {
            if (INVITING.value == value) {
                return INVITING;
            } else if (ACCEPTED.value == value) {
                return ACCEPTED;
            } else if (REJECTED.value == value) {
                return REJECTED;
            } else if (CANCELLED.value == value) {
                return CANCELLED;
            } else if (OFFLINE.value == value) {
                return OFFLINE;
            } else if (RECEIVED.value == value) {
                return RECEIVED;
            } else if (TIMEOUT.value == value) {
                return TIMEOUT;
            } else if (QUITED.value == value) {
                return QUITED;
            } else if (ENDED.value == value) {
                return ENDED;
            } else if (NOT_YET_RECEIVED.value == value) {
                return NOT_YET_RECEIVED;
            } else if (BE_CANCELLED.value == value) {
                return BE_CANCELLED;
            } else {
                return UNKNOWN;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }

}
