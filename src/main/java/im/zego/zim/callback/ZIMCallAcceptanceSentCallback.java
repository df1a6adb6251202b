package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMCallAcceptanceSentCallback {
    /**
     * Carries only callID and errorInfo, with no info object, unlike the join, quit and end
     * results.
     */
    void onCallAcceptanceSent(String callID, ZIMError errorInfo);
}
