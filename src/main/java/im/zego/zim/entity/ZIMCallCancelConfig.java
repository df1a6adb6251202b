package im.zego.zim.entity;

/**
 * Options for cancelling a call invitation.
 */
public class ZIMCallCancelConfig {
    /**
     * extendedData and pushConfig both default to null.
     */
    public String extendedData;
    public ZIMPushConfig pushConfig;
}
