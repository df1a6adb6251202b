package im.zego.zim.entity;

/**
 * The user who operated on a room.
 */
public class ZIMRoomOperatedInfo {
    /**
     * Only the user ID, unlike the group's ZIMGroupOperatedInfo.
     */
    public String userID;
}
