package im.zego.zim.enums;

/**
 * State of the user's connection to a room.
 */
public enum ZIMRoomState {

    DISCONNECTED(0),
    CONNECTING(1),
    CONNECTED(2);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMRoomState(int value) {
        this.value = value;
    }

    /**
     * @return ZIMRoomState; unknown codes give DISCONNECTED.
     */
    public static ZIMRoomState getZIMRoomState(int value) {
        try {
            if (DISCONNECTED.value == value) {
                return DISCONNECTED;
            } else if (CONNECTING.value == value) {
                return CONNECTING;
            } else if (CONNECTED.value == value) {
                return CONNECTED;
            } else {
                // Unknown codes read as DISCONNECTED, so a code of 3 looks the same to callers as
                // code 0. Only 1 and 2 give the other states.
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
        return this.value;
    }

}
