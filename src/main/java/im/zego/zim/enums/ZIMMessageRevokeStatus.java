package im.zego.zim.enums;

/**
 * Status of recalling message.
 */
public enum ZIMMessageRevokeStatus {

    /**
     * Uses -1 so that it cannot collide with SELF_REVOKE at 0, and it is the fallback for any
     * unmatched code in the lookup.
     */
    UNKNOWN(-1),
    /**
     * Message has recalled by yourself.
     */
    SELF_REVOKE(0),
    /**
     * Message has recalled by the system.
     */
    SYSTEM_REVOKE(1),
    /**
     * Message has recalled by developer server.
     */
    SERVER_API_REVOKE(2),
    /**
     * Message has recalled by group admin.
     */
    GROUP_ADMIN_REVOKE(3),
    /**
     * Message has recalled by group owner.
     */
    GROUP_OWNER_REVOKE(4),
    /**
     * Message has recalled by audit reject (enabling message audit functionality).
     */
    AUDIT_REJECT_REVOKE(5);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    ZIMMessageRevokeStatus(int value) {
        this.value = value;
    }


    /**
     * @return ZIMMessageRevokeStatus
     */
    public static ZIMMessageRevokeStatus getZIMMessageRevokeStatus(int value) {
        // Only int comparisons run in the try, so the catch branch never executes.
        try {
            if (UNKNOWN.value == value) {
                return UNKNOWN;
            } else if (SELF_REVOKE.value == value) {
                return SELF_REVOKE;
            } else if (SYSTEM_REVOKE.value == value) {
                return SYSTEM_REVOKE;
            } else if (SERVER_API_REVOKE.value == value) {
                return SERVER_API_REVOKE;
            } else if (GROUP_ADMIN_REVOKE.value == value) {
                return GROUP_ADMIN_REVOKE;
            } else if (GROUP_OWNER_REVOKE.value == value) {
                return GROUP_OWNER_REVOKE;
            } else if (AUDIT_REJECT_REVOKE.value == value) {
                return AUDIT_REJECT_REVOKE;
            } else {
                // Any value outside -1 to 5 maps to UNKNOWN. For example, 6 and -2 both return
                // UNKNOWN.
                return UNKNOWN;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    /**
     * Returns the numeric code, -1 for UNKNOWN and 0 to 5 for the others.
     */
    public int value() {
        return this.value;
    }

}
