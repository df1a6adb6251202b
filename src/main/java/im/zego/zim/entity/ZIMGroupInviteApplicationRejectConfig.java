package im.zego.zim.entity;

/**
 * Options for rejecting an invite application.
 */
public class ZIMGroupInviteApplicationRejectConfig {
    /**
     * Starts null; the caller assigns a ZIMPushConfig to set offline push options.
     */
    public ZIMPushConfig pushConfig;
}
