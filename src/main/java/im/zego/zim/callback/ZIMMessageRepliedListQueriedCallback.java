package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageRootRepliedInfo;

import java.util.ArrayList;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMMessageRepliedListQueriedCallback {
    /**
     * nextFlag is a long paging cursor, and rootRepliedInfo describes the root of the listed
     * replies.
     */
    void onMessageRepliedListQueried(ArrayList<ZIMMessage> messageList, long nextFlag,
            ZIMMessageRootRepliedInfo rootRepliedInfo, ZIMError errorInfo);
}
