package im.zego.zim.enums;

/**
 * The group application record type.
 */
public enum ZIMGroupApplicationType {

    /**
     * The invalid application.
     */
    NONE(0),
    /**
     * The application to join the group.
     */
    JOIN(1),
    /**
     * The application to invite others to join the group.
     */
    INVITE(2),
    /**
     * The group application invited by others.
     */
    BE_INVITE(3);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMGroupApplicationType(int value) {
        this.value = value;
    }

    /**
     * @return ZIMGroupApplicationType
     */
    public static ZIMGroupApplicationType getZIMGroupApplicationType(int value) {
        // The int comparisons cannot throw, so the catch branch never runs.
        try {
            if (NONE.value == value) {
                return NONE;
            } else if (JOIN.value == value) {
                return JOIN;
            } else if (INVITE.value == value) {
                return INVITE;
            } else if (BE_INVITE.value == value) {
                return BE_INVITE;
            } else {
                // Values outside 0 to 3 map to NONE, the invalid-application constant, rather than
                // raising an error.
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
