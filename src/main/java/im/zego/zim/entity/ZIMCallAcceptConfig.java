package im.zego.zim.entity;

/**
 * Options for accepting a call invitation.
 */
public class ZIMCallAcceptConfig {
    /**
     * This defaults to null when not set.
     */
    public String extendedData;
}
