/*
 * Converts the integer group mute codes 0 to 3 into None, Normal, All and Custom and back.
 * getZIMGroupMuteMode finds a code by comparing it with each constant's stored value in turn, and
 * value() returns that value.
 */
package im.zego.zim.enums;

/**
 * 群组禁言模式。
 */
public enum ZIMGroupMuteMode {

    /**
     * 取消禁言，普通成员可以发送消息，群主和管理员不受影响。
     */
    None(0),
    /**
     * 禁言普通成员，普通成员只能接收消息，且不能发送消息，群主和管理员不受影响。
     */
    Normal(1),
    /**
     * 全员禁言。
     */
    All(2),
    /**
     * 自定义禁言。
     */
    Custom(3);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMGroupMuteMode(int value) {
        this.value = value;
    }

    /**
     * @return ZIMGroupMuteMode
     */
    public static ZIMGroupMuteMode getZIMGroupMuteMode(int value) {
        try {
            if (None.value == value) {
                return None;
            } else if (Normal.value == value) {
                return Normal;
            } else if (All.value == value) {
                return All;
            } else if (Custom.value == value) {
                return Custom;
            } else {
                // A code outside 0 to 3 yields None, meaning no mute restriction, instead of an
                // error.
                return None;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }

}
