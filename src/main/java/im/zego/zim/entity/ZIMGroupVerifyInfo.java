package im.zego.zim.entity;

import im.zego.zim.enums.ZIMGroupBeInviteMode;
import im.zego.zim.enums.ZIMGroupInviteMode;
import im.zego.zim.enums.ZIMGroupJoinMode;

/**
 * How users may join or be invited into a group.
 */
public class ZIMGroupVerifyInfo {
    /**
     * Three separate modes; each starts null until assigned.
     */
    public ZIMGroupJoinMode joinMode;
    public ZIMGroupInviteMode inviteMode;
    public ZIMGroupBeInviteMode beInviteMode;
}
