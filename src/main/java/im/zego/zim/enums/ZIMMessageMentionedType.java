package im.zego.zim.enums;

/**
 * How a message mentions the user.
 */
public enum ZIMMessageMentionedType {

    /**
     * MENTION_ALL_AND_ME is 3, the sum of MENTION_ME 1 and MENTION_ALL 2. The lookup still matches
     * whole codes, not bits.
     */
    UNKNOWN(0),
    MENTION_ME(1),
    MENTION_ALL(2),
    MENTION_ALL_AND_ME(3);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMMessageMentionedType(int value) {
        this.value = value;
    }

    /**
     * @return ZIMMessageMentionedType; unknown codes give UNKNOWN.
     */
    public static ZIMMessageMentionedType getZIMMessageMentionedType(int value) {
        try {
            if (MENTION_ME.value == value) {
                return MENTION_ME;
            } else if (MENTION_ALL.value == value) {
                return MENTION_ALL;
            } else if (MENTION_ALL_AND_ME.value == value) {
                return MENTION_ALL_AND_ME;
            } else {
                // UNKNOWN holds 0 but is not tested. 0 and codes outside 1 to 3 land here.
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
