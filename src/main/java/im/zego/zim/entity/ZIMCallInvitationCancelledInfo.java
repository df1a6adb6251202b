package im.zego.zim.entity;

import im.zego.zim.enums.ZIMCallInvitationMode;

/**
 * A call invitation cancelled by its inviter.
 */
public class ZIMCallInvitationCancelledInfo {
    /**
     * inviter and mode describe the invitation that was cancelled.
     */
    public String inviter;
    public ZIMCallInvitationMode mode;
    public String extendedData;
}
