package im.zego.zim.entity;

/**
 * Options for quitting a call.
 */
public class ZIMCallQuitConfig {
    /**
     * This has the same fields as the end and cancel configs.
     */
    public String extendedData;
    public ZIMPushConfig pushConfig;
}
