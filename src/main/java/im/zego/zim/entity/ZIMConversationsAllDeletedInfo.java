package im.zego.zim.entity;

/**
 * Result of deleting all conversations.
 */
public class ZIMConversationsAllDeletedInfo {
    /**
     * count is a plain int.
     */
    public int count;
}
