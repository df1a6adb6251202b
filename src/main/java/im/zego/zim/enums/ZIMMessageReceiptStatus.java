/*
 * Converts read-receipt status codes -1 to 4 into enum constants through
 * getZIMMessageReceiptStatus and back through value(), falling back to UNKNOWN for any
 * unrecognized code.
 */
package im.zego.zim.enums;

/**
 * Read receipt state of a message.
 */
public enum ZIMMessageReceiptStatus {

    UNKNOWN(-1),
    NONE(0),
    PROCESSING(1),
    DONE(2),
    EXPIRED(3),
    FAILED(4);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMMessageReceiptStatus(int value) {
        this.value = value;
    }

    /**
     * @return ZIMMessageReceiptStatus; unknown codes give UNKNOWN.
     */
    public static ZIMMessageReceiptStatus getZIMMessageReceiptStatus(int value) {
        try {
            // UNKNOWN (-1) has no check of its own: -1 fails all five comparisons and reaches the
            // else branch, which returns UNKNOWN, so it still round-trips, as does any other code
            // such as 5.
            if (NONE.value == value) {
                return NONE;
            } else if (PROCESSING.value == value) {
                return PROCESSING;
            } else if (DONE.value == value) {
                return DONE;
            } else if (EXPIRED.value == value) {
                return EXPIRED;
            } else if (FAILED.value == value) {
                return FAILED;
            } else {
                return UNKNOWN;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }

}
