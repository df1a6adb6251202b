/*
 * Plain data holder for one conversation: identity and display fields, notification status, unread
 * count, last message, ordering key, pin flag, mentions, draft and marks.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationNotificationStatus;
import im.zego.zim.enums.ZIMConversationType;

import java.util.ArrayList;

/**
 * A conversation with its last message and unread count.
 */
public class ZIMConversation {
    public String conversationID;
    public String conversationName;
    public String conversationAvatarUrl;
    public String conversationAlias;
    public ZIMConversationType type;
    public ZIMConversationNotificationStatus notificationStatus;
    public int unreadMessageCount;
    public ZIMMessage lastMessage;
    public long orderKey;
    public boolean isPinned;
    /**
     * This list and marks both start empty rather than null, so a fresh object can be iterated
     * without a null check.
     */
    public ArrayList<ZIMMessageMentionedInfo> mentionedInfoList = new ArrayList<>();
    public String draft;
    public ArrayList<Integer> marks = new ArrayList<>();
}
