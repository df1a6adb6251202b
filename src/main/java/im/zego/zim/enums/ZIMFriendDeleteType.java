package im.zego.zim.enums;

/**
 * Whether deleting a friend removes the relation on both sides or only one.
 */
public enum ZIMFriendDeleteType {

    /**
     * A new constant needs its own branch below, or its code is read as BOTH.
     */
    BOTH(0),
    SINGLE(1);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMFriendDeleteType(int value) {
        this.value = value;
    }

    /**
     * @return ZIMFriendDeleteType; unknown codes give BOTH.
     */
    public static ZIMFriendDeleteType getZIMFriendDeleteType(int value) {
        try {
            if (BOTH.value == value) {
                return BOTH;
            } else if (SINGLE.value == value) {
                return SINGLE;
            } else {
                // Unlisted codes give BOTH, the same result as code 0.
                return BOTH;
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
