package im.zego.zim.entity;

/**
 * Options for rejecting a join application.
 */
public class ZIMGroupJoinApplicationRejectConfig {
    /**
     * Starts null; the caller assigns a ZIMPushConfig to set offline push options.
     */
    public ZIMPushConfig pushConfig;
}
