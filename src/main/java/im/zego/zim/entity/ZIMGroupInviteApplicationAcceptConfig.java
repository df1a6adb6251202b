package im.zego.zim.entity;

/**
 * Options for accepting an invite application.
 */
public class ZIMGroupInviteApplicationAcceptConfig {
    /**
     * Starts null; the caller assigns a ZIMPushConfig to set offline push options.
     */
    public ZIMPushConfig pushConfig;
}
