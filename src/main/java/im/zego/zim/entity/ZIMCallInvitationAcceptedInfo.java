package im.zego.zim.entity;

/**
 * A call invitation accepted by an invitee.
 */
public class ZIMCallInvitationAcceptedInfo {
    /**
     * invitee names who accepted, and extendedData defaults to null.
     */
    public String invitee;
    public String extendedData;
}
