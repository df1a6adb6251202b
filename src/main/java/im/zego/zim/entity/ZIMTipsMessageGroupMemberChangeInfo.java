package im.zego.zim.entity;

/**
 * Group member data changed, as a tips message reports it.
 */
public class ZIMTipsMessageGroupMemberChangeInfo extends ZIMTipsMessageChangeInfo {
    /**
     * Role is an int, as in ZIMGroupMemberSimpleInfo.
     */
    public int memberRole;
    public long muteExpiredTime;
}
