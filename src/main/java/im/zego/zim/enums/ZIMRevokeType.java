package im.zego.zim.enums;

/**
 * Whether a revoke removes the message for both sides or only one.
 */
public enum ZIMRevokeType {

    /**
     * -1 lies outside the two real codes, so UNKNOWN never matches TWO_WAY's 0 or ONE_WAY's 1 in
     * the lookup below.
     */
    UNKNOWN(-1),
    TWO_WAY(0),
    ONE_WAY(1);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMRevokeType(int value) {
        this.value = value;
    }

    /**
     * @return ZIMRevokeType; unknown codes give UNKNOWN.
     */
    public static ZIMRevokeType getZIMRevokeType(int value) {
        try {
            if (TWO_WAY.value == value) {
                return TWO_WAY;
            } else if (ONE_WAY.value == value) {
                return ONE_WAY;
            } else {
                // Every other code ends here, -1 included, so looking up UNKNOWN's own code still
                // gives UNKNOWN.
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
