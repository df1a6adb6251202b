package im.zego.zim.entity;

import java.util.ArrayList;

/**
 * Result of inviting more users into a call.
 */
public class ZIMCallingInvitationSentInfo {
    /**
     * Only failures are listed, each with an int reason code.
     */
    public ArrayList<ZIMErrorUserInfo> errorUserList;
}
