package im.zego.zim.entity;

/**
 * A room's full information.
 */
public class ZIMRoomFullInfo {
    /**
     * Wraps ZIMRoomInfo; it is the only field here.
     */
    public ZIMRoomInfo baseInfo;
}
