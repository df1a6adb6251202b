package im.zego.zim.enums;

/**
 * Whether room attributes were set or deleted.
 */
public enum ZIMRoomAttributesUpdateAction {

    SET(0),
    DELETE(1);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMRoomAttributesUpdateAction(int value) {
        this.value = value;
    }

    /**
     * @return ZIMRoomAttributesUpdateAction; unknown codes give SET.
     */
    public static ZIMRoomAttributesUpdateAction getZIMRoomAttributesUpdateAction(int value) {
        try {
            if (SET.value == value) {
                return SET;
            } else if (DELETE.value == value) {
                return DELETE;
            } else {
                // An unknown code falls back to SET, so code 7 and code 0 both read as SET; only 1
                // gives DELETE.
                return SET;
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
