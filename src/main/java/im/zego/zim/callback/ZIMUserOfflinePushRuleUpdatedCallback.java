package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMUserOfflinePushRule;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMUserOfflinePushRuleUpdatedCallback {
    /**
     * The offline push rule object arrives with errorInfo.
     */
    void onUserOfflinePushRuleUpdated(ZIMUserOfflinePushRule offlinePushRule, ZIMError errorInfo);
}
