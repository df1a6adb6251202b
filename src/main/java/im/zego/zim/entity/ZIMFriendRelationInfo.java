package im.zego.zim.entity;

import im.zego.zim.enums.ZIMUserRelationType;

/**
 * The relation between the user and another user.
 */
public class ZIMFriendRelationInfo {
    public String userID;
    /**
     * type holds the relation for userID.
     */
    public ZIMUserRelationType type;
}
