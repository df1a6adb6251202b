package im.zego.zim.entity;

/**
 * Options for deleting conversations.
 */
public class ZIMConversationDeleteConfig {
    /**
     * This defaults to false when not set.
     */
    public boolean isAlsoDeleteServerConversation;
}
