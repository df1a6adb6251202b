package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.enums.ZIMConversationType;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMConversationUnreadMessageCountClearedCallback {
    /**
     * Identifies the cleared conversation by ID and type, unlike the total-count clear callback.
     */
    void onConversationUnreadMessageCountCleared(String conversationID,
            ZIMConversationType conversationType, ZIMError errorInfo);
}
