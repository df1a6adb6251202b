/*
 * Gathers a group's base identity, notice, attribute map, notification and mute state, creation
 * time, member cap and join or invite rules in one holder.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMGroupMessageNotificationStatus;

import java.util.HashMap;

/**
 * A group's full information.
 */
public class ZIMGroupFullInfo {
    public ZIMGroupInfo baseInfo;
    public String groupNotice;
    public HashMap<String, String> groupAttributes;
    public ZIMGroupMessageNotificationStatus notificationStatus;
    public ZIMGroupMuteInfo mutedInfo;
    public long createTime;
    public int maxMemberCount;
    public ZIMGroupVerifyInfo verifyInfo;
}
