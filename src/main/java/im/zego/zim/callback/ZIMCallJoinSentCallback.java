package im.zego.zim.callback;

import im.zego.zim.entity.ZIMCallJoinSentInfo;
import im.zego.zim.entity.ZIMError;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMCallJoinSentCallback {
    void onCallJoinSent(String callID, ZIMCallJoinSentInfo info, ZIMError errorInfo);
}
