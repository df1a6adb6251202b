/*
 * Bundles push settings, priority, and flags for requesting receipts and notifying mentioned users
 * when sending.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessagePriority;

/**
 * Options for sending a message.
 */
public class ZIMMessageSendConfig {
    public ZIMPushConfig pushConfig;
    public ZIMMessagePriority priority;
    public boolean hasReceipt;
    public boolean isNotifyMentionedUsers;
}
