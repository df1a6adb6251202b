/*
 * Minimal key for a conversation: its ID paired with its type.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;

/**
 * Identifies a conversation.
 */
public class ZIMConversationBaseInfo {
    public String conversationID;
    public ZIMConversationType conversationType;
}
