/*
 * Maps the integer join mode codes 0, 1 and 2 to ANY, AUTH and FORBID and back;
 * getZIMGroupJoinMode does the lookup, and value() returns the code.
 */
package im.zego.zim.enums;

/**
 * 加群模式。
 */
public enum ZIMGroupJoinMode {

    /**
     * 自由加入
     */
    ANY(0),
    /**
     * 需要验证加入
     */
    AUTH(1),
    /**
     * 不允许加入
     */
    FORBID(2);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMGroupJoinMode(int value) {
        this.value = value;
    }

    /**
     * @return ZIMGroupJoinMode
     */
    public static ZIMGroupJoinMode getZIMGroupJoinMode(int value) {
        try {
            if (ANY.value == value) {
                return ANY;
            } else if (AUTH.value == value) {
                return AUTH;
            } else if (FORBID.value == value) {
                return FORBID;
            } else {
                // Any other code, for example 7, is read as ANY, the free-join mode, rather than
                // causing a failure.
                return ANY;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }

}
