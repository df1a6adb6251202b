package im.zego.zim.enums;

/**
 * Sent status of a message.
 */
public enum ZIMMessageSentStatus {

    /**
     * SENDING is 0 and UNKNOWN is -1, so codes sit one below ordinal(). The lookup never uses
     * ordinal().
     */
    UNKNOWN(-1),
    SENDING(0),
    SUCCESS(1),
    FAILED(2);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMMessageSentStatus(int value) {
        this.value = value;
    }

    /**
     * @return ZIMMessageSentStatus; unknown codes give UNKNOWN.
     */
    public static ZIMMessageSentStatus getZIMMessageSentStatus(int value) {
        try {
            if (SENDING.value == value) {
                return SENDING;
            } else if (SUCCESS.value == value) {
                return SUCCESS;
            } else if (FAILED.value == value) {
                return FAILED;
            } else {
                // -1 and any code outside 0 to 2 give UNKNOWN, never SENDING.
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
