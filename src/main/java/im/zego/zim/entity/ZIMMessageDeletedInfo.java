/*
 * Reports a deletion in one conversation: the delete type, whether every message was removed, and
 * the list of affected messages.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMMessageDeleteType;

import java.util.ArrayList;

/**
 * Messages deleted from a conversation.
 */
public class ZIMMessageDeletedInfo {
    public String conversationID;
    public ZIMConversationType conversationType;
    public ZIMMessageDeleteType messageDeleteType;
    public boolean isDeleteConversationAllMessage;
    public ArrayList<ZIMMessage> messageList;
}
