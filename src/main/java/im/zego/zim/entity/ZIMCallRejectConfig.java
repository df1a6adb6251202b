package im.zego.zim.entity;

/**
 * Options for rejecting a call invitation.
 */
public class ZIMCallRejectConfig {
    /**
     * Unlike cancel and quit, this has no push config.
     */
    public String extendedData;
}
