package im.zego.zim.entity;

import im.zego.zim.enums.ZIMFriendRelationCheckType;

/**
 * Options for checking friend relations.
 */
public class ZIMFriendRelationCheckConfig {
    /**
     * type starts at BOTH when not set.
     */
    public ZIMFriendRelationCheckType type = ZIMFriendRelationCheckType.BOTH;
}
