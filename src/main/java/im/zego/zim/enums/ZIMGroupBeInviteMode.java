package im.zego.zim.enums;

/**
 * The mode of being invited to join a group.
 */
public enum ZIMGroupBeInviteMode {

    /**
     * Direct join mode.
     */
    NONE(0),
    /**
     * Need approval mode.
     */
    AUTH(1);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMGroupBeInviteMode(int value) {
        this.value = value;
    }

    /**
     * @return ZIMGroupBeInviteMode
     */
    public static ZIMGroupBeInviteMode getZIMGroupBeInviteMode(int value) {
        // The catch branch is unreachable because only int comparisons run.
        try {
            if (NONE.value == value) {
                return NONE;
            } else if (AUTH.value == value) {
                return AUTH;
            } else {
                // Any code other than 0 or 1 maps to NONE, so an unknown mode reads as direct
                // join.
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
