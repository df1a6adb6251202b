package im.zego.zim.enums;

/**
 * Whether a message was sent or received by the user.
 */
public enum ZIMMessageDirection {

    /**
     * UNKNOWN is never tested. -1 and any code other than 0 or 1 reach it through the final else.
     */
    UNKNOWN(-1),
    SEND(0),
    RECEIVE(1);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMMessageDirection(int value) {
        this.value = value;
    }

    /**
     * @return ZIMMessageDirection; unknown codes give UNKNOWN.
     */
    public static ZIMMessageDirection getZIMMessageDirection(int value) {
        try {
            if (SEND.value == value) {
                return SEND;
            } else if (RECEIVE.value == value) {
                return RECEIVE;
            } else {
                return UNKNOWN;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    /**
     * Returns the numeric code given to the constant.
     */
    public int value() {
        // getZIMMessageDirection(d.value()) returns d for every constant, UNKNOWN included.
        return this.value;
    }

}
