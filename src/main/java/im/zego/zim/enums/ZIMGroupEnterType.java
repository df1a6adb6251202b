/*
 * Converts group-entry codes 0 to 5 to enum constants through getZIMGroupEnterType and back
 * through value(), with unrecognized codes falling back to UNKNOWN.
 */
package im.zego.zim.enums;

/**
 * How a member entered a group.
 */
public enum ZIMGroupEnterType {

    UNKNOWN(0),
    CREATED(1),
    JOIN_APPLY(2),
    JOINED(3),
    INVITED(4),
    INVITE_APPLY(5);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMGroupEnterType(int value) {
        this.value = value;
    }

    /**
     * @return ZIMGroupEnterType; unknown codes give UNKNOWN.
     */
    public static ZIMGroupEnterType getZIMGroupEnterType(int value) {
        try {
            // UNKNOWN is not tested in this chain: code 0 skips all five checks and reaches the
            // else branch, which returns UNKNOWN anyway, so 0 still maps back to UNKNOWN.
            if (CREATED.value == value) {
                return CREATED;
            } else if (JOIN_APPLY.value == value) {
                return JOIN_APPLY;
            } else if (JOINED.value == value) {
                return JOINED;
            } else if (INVITED.value == value) {
                return INVITED;
            } else if (INVITE_APPLY.value == value) {
                return INVITE_APPLY;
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
