package im.zego.zim.callback;

import im.zego.zim.entity.ZIMConversationSearchInfo;
import im.zego.zim.entity.ZIMError;

import java.util.ArrayList;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMConversationsSearchedCallback {
    /**
     * nextFlag sits between the list and errorInfo. It is an int here, while the muted-member list
     * uses a long.
     */
    void onConversationsSearched(ArrayList<ZIMConversationSearchInfo> conversationSearchInfoList,
            int nextFlag, ZIMError errorInfo);
}
