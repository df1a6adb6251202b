package im.zego.zim.entity;

import java.util.ArrayList;

/**
 * Result of sending a call invitation.
 */
public class ZIMCallInvitationSentInfo {
    public int timeout;
    /**
     * Failures come in two lists: errorInvitees as call users, and errorUserList with reason
     * codes.
     */
    public ArrayList<ZIMCallUserInfo> errorInvitees;
    public ArrayList<ZIMErrorUserInfo> errorUserList;
}
