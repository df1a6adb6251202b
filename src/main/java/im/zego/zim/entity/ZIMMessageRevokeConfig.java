package im.zego.zim.entity;

/**
 * Options for revoking a message.
 */
public class ZIMMessageRevokeConfig {
    public ZIMPushConfig pushConfig;
    /**
     * A separate string from ZIMMessage.extendedData; push options are set above.
     */
    public String revokeExtendedData;
}
