package im.zego.zim.entity;

import im.zego.zim.enums.ZIMCallInvitationMode;

/**
 * A call invitation that timed out.
 */
public class ZIMCallInvitationTimeoutInfo {
    /**
     * This carries only the mode, with no user or time fields.
     */
    public ZIMCallInvitationMode mode;
}
