package im.zego.zim.enums;

/**
 * Priority of a room message.
 */
public enum ZIMMessagePriority {

    /**
     * There is no code 0: UNKNOWN is -1 and LOW starts at 1, so 0 falls through to UNKNOWN.
     */
    UNKNOWN(-1),
    LOW(1),
    MEDIUM(2),
    HIGH(3);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMMessagePriority(int value) {
        this.value = value;
    }

    /**
     * @return ZIMMessagePriority; unknown codes give UNKNOWN.
     */
    public static ZIMMessagePriority getZIMMessagePriority(int value) {
        try {
            if (LOW.value == value) {
                return LOW;
            } else if (MEDIUM.value == value) {
                return MEDIUM;
            } else if (HIGH.value == value) {
                return HIGH;
            } else {
                // -1 and codes outside 1 to 3 reach here. UNKNOWN is never compared directly.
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
        return this.value;
    }

}
