package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMMessage;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMMessageInsertedCallback {
    /**
     * The message and the error arrive in one call, so read errorInfo.code to tell the outcome.
     */
    void onMessageInserted(ZIMMessage message, ZIMError errorInfo);
}
