package im.zego.zim.entity;

/**
 * Identifies the app to the IM service when an instance is created.
 */
public class ZIMAppConfig {
    /**
     * The fields default to 0 and null, so set both before the config is used.
     */
    public long appID;
    public String appSign;
}
