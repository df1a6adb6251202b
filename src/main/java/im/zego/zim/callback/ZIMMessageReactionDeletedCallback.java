package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMMessageReaction;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMMessageReactionDeletedCallback {
    /**
     * The resulting reaction and errorInfo arrive together in one call.
     */
    void onMessageReactionDeleted(ZIMMessageReaction reaction, ZIMError errorInfo);
}
