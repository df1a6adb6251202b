package im.zego.zim.enums;

/**
 * Relation between the user and another user, one-sided or both sides.
 */
public enum ZIMUserRelationType {

    /**
     * Codes run without a gap from 0 to 6, so value() equals ordinal() here; the lookup still
     * compares value.
     */
    UNKNOWN(0),
    SINGLE_NO(1),
    SINGLE_HAVE(2),
    BOTH_ALL_NO(3),
    BOTH_SELF_HAVE(4),
    BOTH_OTHER_HAVE(5),
    BOTH_ALL_HAVE(6);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMUserRelationType(int value) {
        this.value = value;
    }

    /**
     * @return ZIMUserRelationType; unknown codes give UNKNOWN.
     */
    public static ZIMUserRelationType getZIMUserRelationType(int value) {
        try {
            if (SINGLE_NO.value == value) {
                return SINGLE_NO;
            } else if (SINGLE_HAVE.value == value) {
                return SINGLE_HAVE;
            } else if (BOTH_ALL_NO.value == value) {
                return BOTH_ALL_NO;
            } else if (BOTH_SELF_HAVE.value == value) {
                return BOTH_SELF_HAVE;
            } else if (BOTH_OTHER_HAVE.value == value) {
                return BOTH_OTHER_HAVE;
            } else if (BOTH_ALL_HAVE.value == value) {
                return BOTH_ALL_HAVE;
            } else {
                // UNKNOWN is not tested above, so 0 and any code outside 1 to 6, such as 7 or -1,
                // end here.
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
