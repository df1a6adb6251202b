package im.zego.zim.enums;

/**
 * Whether friend applications were added or deleted.
 */
public enum ZIMFriendApplicationListChangeAction {

    /**
     * A new constant needs its own branch in the lookup, or its code is read as ADDED.
     */
    ADDED(0),
    DELETED(1);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMFriendApplicationListChangeAction(int value) {
        this.value = value;
    }

    /**
     * @return ZIMFriendApplicationListChangeAction; unknown codes give ADDED.
     */
    public static ZIMFriendApplicationListChangeAction getZIMFriendApplicationListChangeAction(int value) {
        try {
            if (ADDED.value == value) {
                return ADDED;
            } else if (DELETED.value == value) {
                return DELETED;
            } else {
                // Codes other than 0 and 1 give ADDED, so an unknown change reads as an addition.
                return ADDED;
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
