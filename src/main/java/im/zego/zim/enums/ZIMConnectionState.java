package im.zego.zim.enums;

/**
 * State of the connection to the IM service.
 */
public enum ZIMConnectionState {

    /**
     * Codes 0 to 3 match declaration order here, but the lookup compares value, never ordinal().
     */
    DISCONNECTED(0),
    CONNECTING(1),
    CONNECTED(2),
    RECONNECTING(3);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMConnectionState(int value) {
        this.value = value;
    }

    /**
     * @return ZIMConnectionState; unknown codes give DISCONNECTED.
     */
    public static ZIMConnectionState getZIMConnectionState(int value) {
        try {
            if (DISCONNECTED.value == value) {
                return DISCONNECTED;
            } else if (CONNECTING.value == value) {
                return CONNECTING;
            } else if (CONNECTED.value == value) {
                return CONNECTED;
            } else if (RECONNECTING.value == value) {
                return RECONNECTING;
            } else {
                // Codes outside 0 to 3 give DISCONNECTED, the same result as code 0.
                return DISCONNECTED;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    /**
     * Returns the numeric code given to the constant.
     */
    public int value() {
        // getZIMConnectionState(s.value()) returns s for every constant.
        return this.value;
    }

}
