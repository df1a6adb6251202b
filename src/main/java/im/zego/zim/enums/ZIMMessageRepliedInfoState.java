package im.zego.zim.enums;

/**
 * State of the message a reply answers.
 */
public enum ZIMMessageRepliedInfoState {

    /**
     * A new constant needs its own branch below, or its code is read as NORMAL.
     */
    NORMAL(0),
    DELETED(1),
    NOT_FOUND(2);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMMessageRepliedInfoState(int value) {
        this.value = value;
    }

    /**
     * @return ZIMMessageRepliedInfoState; unknown codes give NORMAL.
     */
    public static ZIMMessageRepliedInfoState getZIMMessageRepliedInfoState(int value) {
        try {
            if (NORMAL.value == value) {
                return NORMAL;
            } else if (DELETED.value == value) {
                return DELETED;
            } else if (NOT_FOUND.value == value) {
                return NOT_FOUND;
            } else {
                // Codes outside 0 to 2 give NORMAL, the same as code 0, rather than NOT_FOUND.
                return NORMAL;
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
