package im.zego.zim.enums;

/**
 * The user blacklist changes the operation type.
 */
public enum ZIMBlacklistChangeAction {

    /**
     * Blacklisted
     */
    ADDED(0),
    /**
     * Remove from blacklist
     */
    REMOVED(1);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMBlacklistChangeAction(int value) {
        this.value = value;
    }


    /**
     * Convert to user blacklist change operation type
     */
    public static ZIMBlacklistChangeAction getZIMFriendListChangeAction(int value) {
        // The comparisons cannot throw, so the catch branch is never reached.
        try {
            if (ADDED.value == value) {
                return ADDED;
            } else if (REMOVED.value == value) {
                return REMOVED;
            } else {
                // Any value other than 0 or 1 falls back to ADDED rather than failing, so an
                // unknown code reads as an addition.
                return ADDED;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    /**
     * Returns the numeric code this constant was built with, matching the lookup above.
     */
    public int value() {
        return this.value;
    }

}
