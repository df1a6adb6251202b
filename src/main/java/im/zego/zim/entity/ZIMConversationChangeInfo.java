package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationEvent;

/**
 * A conversation and how it changed.
 */
public class ZIMConversationChangeInfo {
    public ZIMConversation conversation;
    /**
     * event tells which kind of change applies to the conversation.
     */
    public ZIMConversationEvent event;
}
