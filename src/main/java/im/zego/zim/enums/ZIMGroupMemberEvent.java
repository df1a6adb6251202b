package im.zego.zim.enums;

/**
 * Why members' group state changed.
 */
public enum ZIMGroupMemberEvent {

    /**
     * Codes start at 1. There is no 0, and 0 falls through to JOINED.
     */
    JOINED(1),
    LEFT(2),
    KICKED_OUT(3),
    INVITED(4);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMGroupMemberEvent(int value) {
        this.value = value;
    }

    /**
     * @return ZIMGroupMemberEvent; unknown codes give JOINED.
     */
    public static ZIMGroupMemberEvent getZIMGroupMemberEvent(int value) {
        try {
            if (JOINED.value == value) {
                return JOINED;
            } else if (LEFT.value == value) {
                return LEFT;
            } else if (KICKED_OUT.value == value) {
                return KICKED_OUT;
            } else if (INVITED.value == value) {
                return INVITED;
            } else {
                // Every code outside 1 to 4 reads as JOINED, indistinguishable from a real code 1.
                return JOINED;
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
