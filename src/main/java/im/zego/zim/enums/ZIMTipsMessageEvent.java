package im.zego.zim.enums;

/**
 * 消息提醒的事件类型。
 */
public enum ZIMTipsMessageEvent {

    /**
     * 未知的事件。
     */
    UNKNOWN(-1),
    /**
     * 群组被创建。
     */
    GROUP_CREATED(1),
    /**
     * 群组被解散。
     */
    GROUP_DISMISSED(2),
    /**
     * 用户加入群组。
     */
    GROUP_JOINED(3),
    /**
     * 用户被邀请加入群组。
     */
    GROUP_INVITED(4),
    /**
     * 用户离开群组。
     */
    GROUP_LEFT(5),
    /**
     * 用户被踢出群组。
     */
    GROUP_KICKED_OUT(6),
    /**
     * 群组信息被更新。
     */
    GROUP_INFO_CHANGED(7),
    /**
     * 群成员信息被更新。
     */
    GROUP_MEMBER_INFO_CHANGED(8);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMTipsMessageEvent(int value) {
        this.value = value;
    }

    /**
     * @return ZIMTipsMessageEvent {@link ZIMTipsMessageEvent}
     */
    public static ZIMTipsMessageEvent getZIMTipsMessageEvent(int value) {
        // Codes run from 1 to 8 and each matches one constant. The catch is unreachable because
        // only int comparisons run here.
        try {
            if (GROUP_CREATED.value == value) {
                return GROUP_CREATED;
            } else if (GROUP_DISMISSED.value == value) {
                return GROUP_DISMISSED;
            } else if (GROUP_JOINED.value == value) {
                return GROUP_JOINED;
            } else if (GROUP_INVITED.value == value) {
                return GROUP_INVITED;
            } else if (GROUP_LEFT.value == value) {
                return GROUP_LEFT;
            } else if (GROUP_KICKED_OUT.value == value) {
                return GROUP_KICKED_OUT;
            } else if (GROUP_INFO_CHANGED.value == value) {
                return GROUP_INFO_CHANGED;
            } else if (GROUP_MEMBER_INFO_CHANGED.value == value) {
                return GROUP_MEMBER_INFO_CHANGED;
            } else {
                // Unknown codes, including 0 and anything above 8, give UNKNOWN.
                return UNKNOWN;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    /**
     * Returns the numeric code given to the constant, in the range 1 to 8, or -1 for UNKNOWN.
     */
    public int value() {
        return this.value;
    }

}
