package im.zego.zim.entity;

/**
 * A group member with nickname and role.
 */
public class ZIMGroupMemberSimpleInfo extends ZIMUserInfo {
    public String memberNickname;
    /**
     * A plain int code rather than an enum type.
     */
    public int memberRole;
}
