package im.zego.zim.enums;

/**
 * Whether a conversation notifies new messages.
 */
public enum ZIMConversationNotificationStatus {

    /**
     * UNKNOWN is never compared in the lookup. -1 reaches it only through the final else, like
     * every code but 0 and 1.
     */
    UNKNOWN(-1),
    NOTIFY(0),
    DO_NOT_DISTURB(1);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMConversationNotificationStatus(int value) {
        this.value = value;
    }

    /**
     * @return ZIMConversationNotificationStatus; unknown codes give UNKNOWN.
     */
    public static ZIMConversationNotificationStatus getZIMConversationNotificationStatus(int value) {
        try {
            if (NOTIFY.value == value) {
                return NOTIFY;
            } else if (DO_NOT_DISTURB.value == value) {
                return DO_NOT_DISTURB;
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
        // UNKNOWN returns -1, so this code differs from ordinal() for every constant.
        return this.value;
    }

}
