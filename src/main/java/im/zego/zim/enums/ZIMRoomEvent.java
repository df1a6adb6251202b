/*
 * Translates integer reasons for room connection state changes into constants and back.
 * getZIMRoomEvent matches the codes 0 to 10 one by one, and value() returns the code given to a
 * constant, which is -1 for UNKNOWN.
 */
package im.zego.zim.enums;

/**
 * ZIM 房间连接状态发生该变化的原因。
 */
public enum ZIMRoomEvent {

    /**
     * UNKNOWN uses -1, which keeps it apart from SUCCESS, which holds 0 and is the first code the
     * lookup tests.
     */
    UNKNOWN(-1),
    /**
     * 进入房间成功
     */
    SUCCESS(0),
    /**
     * 网络连接被中断
     */
    NETWORK_INTERRUPTED(1),
    /**
     * 网络连接断开
     */
    NETWORK_DISCONNECTED(2),
    /**
     * 房间不存在
     */
    ROOM_NOT_EXIST(3),
    /**
     * 房间创建成功
     */
    ACTIVE_CREATE(4),
    /**
     * 房间创建失败
     */
    CREATE_FAILED(5),
    /**
     * 主动加入房间成功
     */
    ACTIVE_ENTER(6),
    /**
     * 主动加入房间失败
     */
    ENTER_FAILED(7),
    /**
     * 被踢出房间
     */
    KICKED_OUT(8),
    /**
     * 连接超时
     */
    CONNECT_TIMEOUT(9),
    /**
     * 多端登录同一用户，被挤下线回调
     */
    KICKED_OUT_BY_OTHER_DEVICE(10);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMRoomEvent(int value) {
        this.value = value;
    }

    /**
     * @return ZIMRoomEvent
     */
    public static ZIMRoomEvent getZIMRoomEvent(int value) {
        try {
            // A 0 from the caller returns SUCCESS on the first check, while a 10 runs through ten
            // failed checks before it matches KICKED_OUT_BY_OTHER_DEVICE.
            if (SUCCESS.value == value) {
                return SUCCESS;
            } else if (NETWORK_INTERRUPTED.value == value) {
                return NETWORK_INTERRUPTED;
            } else if (NETWORK_DISCONNECTED.value == value) {
                return NETWORK_DISCONNECTED;
            } else if (ROOM_NOT_EXIST.value == value) {
                return ROOM_NOT_EXIST;
            } else if (ACTIVE_CREATE.value == value) {
                return ACTIVE_CREATE;
            } else if (CREATE_FAILED.value == value) {
                return CREATE_FAILED;
            } else if (ACTIVE_ENTER.value == value) {
                return ACTIVE_ENTER;
            } else if (ENTER_FAILED.value == value) {
                return ENTER_FAILED;
            } else if (KICKED_OUT.value == value) {
                return KICKED_OUT;
            } else if (CONNECT_TIMEOUT.value == value) {
                return CONNECT_TIMEOUT;
            } else if (KICKED_OUT_BY_OTHER_DEVICE.value == value) {
                return KICKED_OUT_BY_OTHER_DEVICE;
            } else {
                // Codes with no constant, such as 11 or -5, land here, and so does -1 itself,
                // because UNKNOWN has no branch of its own; either way the result is UNKNOWN.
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
