package im.zego.zim.enums;

/**
 * Order of searched messages by time.
 */
public enum ZIMMessageOrder {

    /**
     * A new constant needs its own branch below, or its code is read as DESCENDING.
     */
    DESCENDING(0),
    ASCENDING(1);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMMessageOrder(int value) {
        this.value = value;
    }

    /**
     * @return ZIMMessageOrder; unknown codes give DESCENDING.
     */
    public static ZIMMessageOrder getZIMMessageOrder(int value) {
        try {
            if (DESCENDING.value == value) {
                return DESCENDING;
            } else if (ASCENDING.value == value) {
                return ASCENDING;
            } else {
                // Codes other than 0 and 1 give DESCENDING, the same as code 0.
                return DESCENDING;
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
