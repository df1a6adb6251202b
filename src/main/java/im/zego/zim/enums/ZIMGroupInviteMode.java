package im.zego.zim.enums;

/**
 * The mode of inviting others to join a group.
 */
public enum ZIMGroupInviteMode {

    /**
     * Any group member has permission to invite others.
     */
    ANY(0),
    /**
     * Only owners and administrators can invite others.
     */
    ADMIN(1);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMGroupInviteMode(int value) {
        this.value = value;
    }

    /**
     * @return ZIMGroupInviteMode
     */
    public static ZIMGroupInviteMode getZIMGroupInviteMode(int value) {
        // The int comparisons never throw, so the catch is never reached.
        try {
            if (ANY.value == value) {
                return ANY;
            } else if (ADMIN.value == value) {
                return ADMIN;
            } else {
                // Any code other than 0 or 1 maps to ANY, so an unknown mode lets every member
                // invite.
                return ANY;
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
