package im.zego.zim.entity;

/**
 * Options for accepting a join application.
 */
public class ZIMGroupJoinApplicationAcceptConfig {
    /**
     * Starts null; the caller assigns a ZIMPushConfig to set offline push options.
     */
    public ZIMPushConfig pushConfig;
}
