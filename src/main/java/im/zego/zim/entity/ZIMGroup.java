/*
 * Pairs a group's base info with its message notification status.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMGroupMessageNotificationStatus;

/**
 * A joined group.
 */
public class ZIMGroup {
    public ZIMGroupInfo baseInfo;
    public ZIMGroupMessageNotificationStatus notificationStatus;
}
