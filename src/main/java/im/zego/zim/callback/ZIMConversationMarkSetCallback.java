package im.zego.zim.callback;

import im.zego.zim.entity.ZIMConversationBaseInfo;
import im.zego.zim.entity.ZIMError;

import java.util.ArrayList;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMConversationMarkSetCallback {
    /**
     * Its entries are ZIMConversationBaseInfo, not the full ZIMConversation that the query
     * callbacks pass.
     */
    void onConversationMarkSet(ArrayList<ZIMConversationBaseInfo> failedConversationInfos,
            ZIMError errorInfo);
}
