package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;

import java.util.ArrayList;

/**
 * Filters for counting unread messages over conversations.
 */
public class ZIMConversationTotalUnreadMessageCountQueryConfig {
    /**
     * Both filter lists start empty rather than null.
     */
    public ArrayList<Integer> marks = new ArrayList<>();
    public ArrayList<ZIMConversationType> conversationTypes = new ArrayList<>();
}
