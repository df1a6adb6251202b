package im.zego.zim.entity;

/**
 * Options for ending a call.
 */
public class ZIMCallEndConfig {
    /**
     * extendedData and pushConfig both default to null.
     */
    public String extendedData;
    public ZIMPushConfig pushConfig;
}
