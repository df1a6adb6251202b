package im.zego.zim.enums;

/**
 * Whether members are in a group.
 */
public enum ZIMGroupMemberState {

    /**
     * A new constant needs its own branch below, or its code is read as QUIT.
     */
    QUIT(0),
    ENTER(1);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMGroupMemberState(int value) {
        this.value = value;
    }

    /**
     * @return ZIMGroupMemberState; unknown codes give QUIT.
     */
    public static ZIMGroupMemberState getZIMGroupMemberState(int value) {
        try {
            if (QUIT.value == value) {
                return QUIT;
            } else if (ENTER.value == value) {
                return ENTER;
            } else {
                // Codes other than 0 and 1 give QUIT, so an unknown state reads as not in the
                // group.
                return QUIT;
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
