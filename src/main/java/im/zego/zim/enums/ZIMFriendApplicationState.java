/*
 * Converts friend-application state codes 1 to 5 to enum constants through
 * getZIMFriendApplicationState and back through value(), and every constant's code maps back to
 * itself.
 */
package im.zego.zim.enums;

/**
 * State of a friend application.
 */
public enum ZIMFriendApplicationState {

    WAITING(1),
    ACCEPTED(2),
    REJECTED(3),
    EXPIRED(4),
    DISABLED(5);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMFriendApplicationState(int value) {
        this.value = value;
    }

    /**
     * @return ZIMFriendApplicationState; unknown codes give WAITING.
     */
    public static ZIMFriendApplicationState getZIMFriendApplicationState(int value) {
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
                // No constant holds code 0, so 0, like any other code outside 1 to 5, yields
                // WAITING, and a returned WAITING therefore does not prove the code was 1.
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
