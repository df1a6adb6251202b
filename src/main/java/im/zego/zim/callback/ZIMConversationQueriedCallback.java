package im.zego.zim.callback;

import im.zego.zim.entity.ZIMConversation;
import im.zego.zim.entity.ZIMError;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMConversationQueriedCallback {
    /**
     * Returns one ZIMConversation rather than a list, unlike the list and pinned-list queries.
     */
    void onConversationQueried(ZIMConversation conversation, ZIMError errorInfo);
}
