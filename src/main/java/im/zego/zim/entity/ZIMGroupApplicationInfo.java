package im.zego.zim.entity;

import im.zego.zim.enums.ZIMGroupApplicationState;
import im.zego.zim.enums.ZIMGroupApplicationType;

/**
 * An application to join or be invited into a group.
 */
public class ZIMGroupApplicationInfo {
    public ZIMGroupInfo groupInfo;
    public ZIMUserInfo applyUser;
    /**
     * operatedUser is a group member, while applyUser is a plain user.
     */
    public ZIMGroupMemberSimpleInfo operatedUser;
    public String wording;
    public long createTime;
    public long updateTime;
    public ZIMGroupApplicationType type;
    public ZIMGroupApplicationState state;
}
