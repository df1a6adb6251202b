package im.zego.zim.entity;

/**
 * The member who operated on a group.
 */
public class ZIMGroupOperatedInfo {
    public String userID;
    public String userName;
    public String memberNickname;
    public int memberRole;
    /**
     * Carries a full member record alongside the separate flat fields above.
     */
    public ZIMGroupMemberInfo operatedUserInfo;
}
