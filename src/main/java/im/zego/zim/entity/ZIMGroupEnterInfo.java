package im.zego.zim.entity;

import im.zego.zim.enums.ZIMGroupEnterType;

/**
 * How and when a member entered a group.
 */
public class ZIMGroupEnterInfo {
    public long enterTime;
    public ZIMGroupEnterType enterType;
    /**
     * A simple member record, not the full ZIMGroupMemberInfo with its own entry data.
     */
    public ZIMGroupMemberSimpleInfo operatedUser;
}
