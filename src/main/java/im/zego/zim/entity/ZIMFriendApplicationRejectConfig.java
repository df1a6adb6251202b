package im.zego.zim.entity;

/**
 * Options for rejecting a friend application.
 */
public class ZIMFriendApplicationRejectConfig {
    /**
     * Only a push config can be given here.
     */
    public ZIMPushConfig pushConfig;
}
