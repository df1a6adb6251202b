/*
 * Data holder for a newly created invitation. Unlike the received form, it names only the caller
 * and has no inviter field.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMCallInvitationMode;

import java.util.ArrayList;

/**
 * A call invitation created.
 */
public class ZIMCallInvitationCreatedInfo {
    public String caller;
    public ZIMCallInvitationMode mode;
    public int timeout;
    public String extendedData;
    public long createTime;
    public ArrayList<ZIMCallUserInfo> callUserList;
}
