/*
 * Plain data holder for one call: its ID, caller and inviter, mode, state, extended data, start
 * and end times, and its users with their own states.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMCallInvitationMode;
import im.zego.zim.enums.ZIMCallState;

import java.util.ArrayList;

/**
 * A call with its users.
 */
public class ZIMCallInfo {
    public String callID;
    public String caller;
    public String inviter;
    public ZIMCallInvitationMode mode;
    public ZIMCallState state;
    public String extendedData;
    public long createTime;
    public long endTime;
    public ArrayList<ZIMCallUserInfo> callUserList;
}
