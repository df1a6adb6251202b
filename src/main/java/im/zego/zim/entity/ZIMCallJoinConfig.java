package im.zego.zim.entity;

/**
 * Options for joining a call.
 */
public class ZIMCallJoinConfig {
    /**
     * This defaults to null when not set.
     */
    public String extendedData;
}
