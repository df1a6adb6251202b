package im.zego.zim.entity;

/**
 * Options for applying to join a group.
 */
public class ZIMGroupJoinApplicationSendConfig {
    /**
     * Text sent with the application; push options are set separately below.
     */
    public String wording;
    public ZIMPushConfig pushConfig;
}
