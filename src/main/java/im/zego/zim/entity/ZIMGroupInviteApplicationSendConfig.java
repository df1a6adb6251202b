package im.zego.zim.entity;

/**
 * Options for inviting users into a group by application.
 */
public class ZIMGroupInviteApplicationSendConfig {
    /**
     * Text sent with the application; push options are set separately below.
     */
    public String wording;
    public ZIMPushConfig pushConfig;
}
