package im.zego.zim.enums;

/**
 * State of a call.
 */
public enum ZIMCallState {

    /**
     * UNKNOWN holds -1, a code the lookup never compares against.
     */
    UNKNOWN(-1),
    STARTED(0),
    ENDED(1);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMCallState(int value) {
        this.value = value;
    }

    /**
     * @return ZIMCallState; unknown codes give UNKNOWN.
     */
    public static ZIMCallState getZIMCallState(int value) {
        try {
            // Example: getZIMCallState(1) returns ENDED; getZIMCallState(2) returns UNKNOWN.
            if (STARTED.value == value) {
                return STARTED;
            } else if (ENDED.value == value) {
                return ENDED;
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
        return this.value;
    }

}
