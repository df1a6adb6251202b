package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageSentStatus;

/**
 * A message whose sent status changed.
 */
public class ZIMMessageSentStatusChangeInfo {
    public ZIMMessage message;
    /**
     * The new status sits beside the message; reason is a String.
     */
    public ZIMMessageSentStatus status;
    public String reason;
}
