package im.zego.zim.enums;

/**
 * Whether a group notifies new messages.
 */
public enum ZIMGroupMessageNotificationStatus {

    /**
     * A new constant needs its own branch below, or its code is read as NOTIFY.
     */
    NOTIFY(0),
    DO_NOT_DISTURB(1);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMGroupMessageNotificationStatus(int value) {
        this.value = value;
    }

    /**
     * @return ZIMGroupMessageNotificationStatus; unknown codes give NOTIFY.
     */
    public static ZIMGroupMessageNotificationStatus getZIMGroupMessageNotificationStatus(int value) {
        try {
            if (NOTIFY.value == value) {
                return NOTIFY;
            } else if (DO_NOT_DISTURB.value == value) {
                return DO_NOT_DISTURB;
            } else {
                // Codes other than 0 and 1 give NOTIFY. There is no UNKNOWN constant here to flag
                // them.
                return NOTIFY;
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
