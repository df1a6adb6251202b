package im.zego.zim.entity;

/**
 * Identifies a room.
 */
public class ZIMRoomInfo {
    /**
     * The identifying field; roomName travels alongside it.
     */
    public String roomID;
    public String roomName;
}
