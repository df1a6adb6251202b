package im.zego.zim.entity;

/**
 * A call invitation rejected by an invitee.
 */
public class ZIMCallInvitationRejectedInfo {
    /**
     * This has the same shape as the accepted info: invitee plus extendedData.
     */
    public String invitee;
    public String extendedData;
}
