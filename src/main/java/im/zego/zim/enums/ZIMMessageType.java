/*
 * Maps integer message type codes to constants and back. The codes are sparse: 1 and 2 for text
 * and commands, 11 to 14 for media, 20 for barrage, 30 to 32 for system, revoke and tips, 100 for
 * combined forwarding and 200 for custom. getZIMMessageType reads a code, and value() returns the
 * code a constant carries.
 */
package im.zego.zim.enums;

/**
 * 消息类型的枚举
 */
public enum ZIMMessageType {

    /**
     * UNKNOWN holds code 0 and is what the lookup returns for any code it does not recognize.
     */
    UNKNOWN(0),
    /**
     * 文本消息。
     */
    TEXT(1),
    /**
     * 指令消息。
     */
    COMMAND(2),
    /**
     * 图片消息。
     */
    IMAGE(11),
    /**
     * 文件消息。
     */
    FILE(12),
    /**
     * 音频消息。
     */
    AUDIO(13),
    /**
     * 视频消息。
     */
    VIDEO(14),
    /**
     * 弹幕消息。
     */
    BARRAGE(20),
    /**
     * 系统通知消息。
     */
    SYSTEM(30),
    /**
     * 撤回消息。
     */
    REVOKE(31),
    /**
     * 群组消息提醒。
     */
    TIPS(32),
    /**
     * 逐条合并转发。
     */
    COMBINE(100),
    /**
     * 自定义消息。
     */
    CUSTOM(200);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMMessageType(int value) {
        this.value = value;
    }

    public int value() {
        return this.value;
    }

    /**
     * 根据type获取消息类型 {@link ZIMMessageType}
     */
    public static ZIMMessageType getZIMMessageType(int value) {
        try {
            // The checks do not follow declaration order, but every code is distinct, so the order
            // does not change the result; 13 returns AUDIO wherever its check sits.
            if (TEXT.value == value) {
                return TEXT;
            } else if (COMMAND.value == value) {
                return COMMAND;
            } else if (BARRAGE.value == value) {
                return BARRAGE;
            } else if (AUDIO.value == value) {
                return AUDIO;
            } else if (IMAGE.value == value) {
                return IMAGE;
            } else if (FILE.value == value) {
                return FILE;
            } else if (VIDEO.value == value) {
                return VIDEO;
            } else if (SYSTEM.value == value) {
                return SYSTEM;
            } else if (REVOKE.value == value) {
                return REVOKE;
            } else if (CUSTOM.value == value) {
                return CUSTOM;
            } else if (TIPS.value == value) {
                return TIPS;
            } else if (COMBINE.value == value) {
                return COMBINE;
            } else {
                // UNKNOWN is never matched by a check of its own, so 0 and gaps such as 15 or 99
                // arrive here.
                return UNKNOWN;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

}
