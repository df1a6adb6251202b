package im.zego.zim.enums;

/**
 * Mode of a call invitation.
 */
public enum ZIMCallInvitationMode {

    /**
     * UNKNOWN holds -1, a code the lookup never compares against.
     */
    UNKNOWN(-1),
    GENERAL(0),
    ADVANCED(1);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMCallInvitationMode(int value) {
        this.value = value;
    }

    /**
     * @return ZIMCallInvitationMode; unknown codes give UNKNOWN.
     */
    public static ZIMCallInvitationMode getZIMCallInvitationMode(int value) {
        try {
            // One branch per constant; a constant added above without a branch here maps to
            // UNKNOWN, and so does -1.
            if (GENERAL.value == value) {
                return GENERAL;
            } else if (ADVANCED.value == value) {
                return ADVANCED;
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
        // Example: ADVANCED.value() gives 1, and getZIMCallInvitationMode(1) returns ADVANCED.
        return this.value;
    }

}
