/*
 * Data holder for an incoming invitation. It carries both caller and inviter, along with mode,
 * timeout, extended data, creation time and the call's users.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMCallInvitationMode;

import java.util.ArrayList;

/**
 * A call invitation received.
 */
public class ZIMCallInvitationReceivedInfo {
    public String caller;
    public String inviter;
    public ZIMCallInvitationMode mode;
    public int timeout;
    public String extendedData;
    public long createTime;
    public ArrayList<ZIMCallUserInfo> callUserList;
}
