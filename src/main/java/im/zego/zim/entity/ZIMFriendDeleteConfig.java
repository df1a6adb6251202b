package im.zego.zim.entity;

import im.zego.zim.enums.ZIMFriendDeleteType;

/**
 * Options for deleting friends.
 */
public class ZIMFriendDeleteConfig {
    /**
     * type starts at BOTH when not set.
     */
    public ZIMFriendDeleteType type = ZIMFriendDeleteType.BOTH;
}
