package im.zego.zim.callback;

import im.zego.zim.entity.ZIMCombineMessage;
import im.zego.zim.entity.ZIMError;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMCombineMessageDetailQueriedCallback {
    /**
     * Delivers a single ZIMCombineMessage, not a list.
     */
    void onCombineMessageDetailQueried(ZIMCombineMessage message, ZIMError errorInfo);
}
