package im.zego.zim.callback;

import im.zego.zim.entity.ZIMConversation;
import im.zego.zim.entity.ZIMError;

import java.util.ArrayList;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMConversationPinnedListQueriedCallback {
    /**
     * Same argument types as the plain list query; only the method name differs.
     */
    void onConversationPinnedListQueried(ArrayList<ZIMConversation> conversationList,
            ZIMError errorInfo);
}
