package im.zego.zim.entity;

/**
 * Paging options for querying conversations.
 */
public class ZIMConversationQueryConfig {
    /**
     * This is the paging anchor and is null by default.
     */
    public ZIMConversation nextConversation;
    public int count;
}
