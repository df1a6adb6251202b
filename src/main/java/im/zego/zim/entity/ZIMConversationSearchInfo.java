package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;

import java.util.ArrayList;

/**
 * Messages of one conversation that matched a search.
 */
public class ZIMConversationSearchInfo {
    public String conversationID;
    public ZIMConversationType conversationType;
    /**
     * totalMessageCount is an int kept apart from the size of messageList.
     */
    public int totalMessageCount;
    public ArrayList<ZIMMessage> messageList;
}
