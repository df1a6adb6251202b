/*
 * Data holder for an ended call, naming the caller and, separately, the user who performed the
 * operation.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMCallInvitationMode;

/**
 * A call that ended.
 */
public class ZIMCallInvitationEndedInfo {
    public String caller;
    public String operatedUserID;
    public ZIMCallInvitationMode mode;
    public long endTime;
    public String extendedData;
}
