package im.zego.zim.enums;

/**
 * Type of a conversation.
 */
public enum ZIMConversationType {

    /**
     * Codes are one less than ordinal(): UNKNOWN is -1 and GROUP is 2. The lookup tests only PEER,
     * ROOM and GROUP.
     */
    UNKNOWN(-1),
    PEER(0),
    ROOM(1),
    GROUP(2);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMConversationType(int value) {
        this.value = value;
    }

    /**
     * @return ZIMConversationType; unknown codes give UNKNOWN.
     */
    public static ZIMConversationType getZIMConversationType(int value) {
        try {
            if (PEER.value == value) {
                return PEER;
            } else if (ROOM.value == value) {
                return ROOM;
            } else if (GROUP.value == value) {
                return GROUP;
            } else {
                // -1 and any code other than 0, 1 or 2 reach here.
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
