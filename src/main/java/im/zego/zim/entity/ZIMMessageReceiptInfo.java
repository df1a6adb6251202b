/*
 * Reports the receipt state of one message in a conversation, with read and unread member counts
 * and a self-operated flag.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMMessageReceiptStatus;

/**
 * Receipt state of a message.
 */
public class ZIMMessageReceiptInfo {
    public long messageID;
    public String conversationID;
    public ZIMConversationType conversationType;
    public ZIMMessageReceiptStatus status;
    public int readMemberCount;
    public int unreadMemberCount;
    public boolean isSelfOperated;
}
