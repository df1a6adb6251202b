package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.enums.ZIMConversationType;

import java.util.ArrayList;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMMessageReceiptsReadSentCallback {
    /**
     * errorMessageIDs is reported beside errorInfo, so failing IDs arrive in addition to the
     * overall error.
     */
    void onMessageReceiptsReadSent(String conversationID, ZIMConversationType conversationType,
            ArrayList<Long> errorMessageIDs, ZIMError errorInfo);
}
