/*
 * Maps the integer change codes carried by tips messages to enum constants and back: value() gives
 * each constant's code, and the static lookup turns a received code into a constant.
 */
package im.zego.zim.enums;

/**
 * What a tips message reports as changed: codes 1 to 5 are group data, 10 to 12 member data.
 */
public enum ZIMTipsMessageChangeInfoType {

    /**
     * No branch of the lookup tests UNKNOWN, so code 0 reaches it only through the final else,
     * like any other unmatched code.
     */
    UNKNOWN(0),
    GROUP_DATA_CHANGED(1),
    GROUP_NOTICE_CHANGED(2),
    GROUP_NAME_CHANGED(3),
    GROUP_AVATAR_URL_CHANGED(4),
    GROUP_MUTE_CHANGED(5),
    /**
     * Codes 6 to 9 have no constant, so getZIMTipsMessageChangeInfoType(7) returns UNKNOWN, while
     * 10 returns GROUP_OWNER_TRANSFERRED.
     */
    GROUP_OWNER_TRANSFERRED(10),
    GROUP_MEMBER_ROLE_CHANGED(11),
    GROUP_MEMBER_MUTE_CHANGED(12);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMTipsMessageChangeInfoType(int value) {
        this.value = value;
    }

    /**
     * @return ZIMTipsMessageChangeInfoType; unknown codes give UNKNOWN.
     */
    public static ZIMTipsMessageChangeInfoType getZIMTipsMessageChangeInfoType(int value) {
        try {
            // Checks the code against each constant in declaration order; since the codes are
            // distinct, at most one branch matches.
            if (GROUP_DATA_CHANGED.value == value) {
                return GROUP_DATA_CHANGED;
            } else if (GROUP_NOTICE_CHANGED.value == value) {
                return GROUP_NOTICE_CHANGED;
            } else if (GROUP_NAME_CHANGED.value == value) {
                return GROUP_NAME_CHANGED;
            } else if (GROUP_AVATAR_URL_CHANGED.value == value) {
                return GROUP_AVATAR_URL_CHANGED;
            } else if (GROUP_MUTE_CHANGED.value == value) {
                return GROUP_MUTE_CHANGED;
            } else if (GROUP_OWNER_TRANSFERRED.value == value) {
                return GROUP_OWNER_TRANSFERRED;
            } else if (GROUP_MEMBER_ROLE_CHANGED.value == value) {
                return GROUP_MEMBER_ROLE_CHANGED;
            } else if (GROUP_MEMBER_MUTE_CHANGED.value == value) {
                return GROUP_MEMBER_MUTE_CHANGED;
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
