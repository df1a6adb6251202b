package im.zego.zim.enums;

/**
 * Whether a friend application was received, sent or both.
 */
public enum ZIMFriendApplicationType {

    /**
     * BOTH is 3, the sum of RECEIVED 1 and SENT 2. The lookup matches whole codes only, not bits.
     */
    NONE(0),
    RECEIVED(1),
    SENT(2),
    BOTH(3);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMFriendApplicationType(int value) {
        this.value = value;
    }

    /**
     * @return ZIMFriendApplicationType; unknown codes give NONE.
     */
    public static ZIMFriendApplicationType getZIMFriendApplicationType(int value) {
        try {
            if (NONE.value == value) {
                return NONE;
            } else if (RECEIVED.value == value) {
                return RECEIVED;
            } else if (SENT.value == value) {
                return SENT;
            } else if (BOTH.value == value) {
                return BOTH;
            } else {
                // Codes outside 0 to 3 give NONE, the same as code 0.
                return NONE;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    /**
     * Returns the numeric code given to the constant.
     */
    public int value() {
        return this.value;
    }

}
