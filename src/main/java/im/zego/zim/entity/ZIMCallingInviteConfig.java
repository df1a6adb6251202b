package im.zego.zim.entity;

/**
 * Options for inviting more users into a call.
 */
public class ZIMCallingInviteConfig {
    /**
     * This has only a push config, with no extendedData or timeout.
     */
    public ZIMPushConfig pushConfig;
}
