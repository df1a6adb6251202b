/*
 * Maps integer connection-event codes to enum constants and back: each constant stores its code,
 * getZIMConnectionEvent turns a code into a constant, and value() turns a constant back into its
 * code.
 */
package im.zego.zim.enums;

/**
 * Why the connection state changed.
 */
public enum ZIMConnectionEvent {

    SUCCESS(0),
    ACTIVE_LOGIN(1),
    LOGIN_TIMEOUT(2),
    LOGIN_INTERRUPTED(3),
    KICKED_OUT(4),
    TOKEN_EXPIRED(5),
    UNREGISTERED(6);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMConnectionEvent(int value) {
        this.value = value;
    }

    /**
     * @return ZIMConnectionEvent; unknown codes give SUCCESS.
     */
    public static ZIMConnectionEvent getZIMConnectionEvent(int value) {
        try {
            // Codes are compared in declaration order, so for 4 the checks against 0, 1, 2 and 3
            // fail and KICKED_OUT is returned.
            if (SUCCESS.value == value) {
                return SUCCESS;
            } else if (ACTIVE_LOGIN.value == value) {
                return ACTIVE_LOGIN;
            } else if (LOGIN_TIMEOUT.value == value) {
                return LOGIN_TIMEOUT;
            } else if (LOGIN_INTERRUPTED.value == value) {
                return LOGIN_INTERRUPTED;
            } else if (KICKED_OUT.value == value) {
                return KICKED_OUT;
            } else if (TOKEN_EXPIRED.value == value) {
                return TOKEN_EXPIRED;
            } else if (UNREGISTERED.value == value) {
                return UNREGISTERED;
            } else {
                // Any code outside 0 to 6, such as 99 or -1, yields SUCCESS, so callers cannot
                // tell an unrecognized code from a real success.
                return SUCCESS;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }

}
