/*
 * Filter for conversation queries. Both lists start empty instead of null, and the unread-only
 * flag defaults to false.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;

import java.util.ArrayList;

/**
 * Filters for querying conversations.
 */
public class ZIMConversationFilterOption {
    public ArrayList<Integer> marks = new ArrayList<>();
    public ArrayList<ZIMConversationType> conversationTypes = new ArrayList<>();
    public boolean isOnlyUnreadConversation;
}
