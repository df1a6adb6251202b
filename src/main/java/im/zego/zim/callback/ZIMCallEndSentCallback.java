package im.zego.zim.callback;

import im.zego.zim.entity.ZIMCallEndedSentInfo;
import im.zego.zim.entity.ZIMError;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMCallEndSentCallback {
    void onCallEndSent(String callID, ZIMCallEndedSentInfo info, ZIMError errorInfo);
}
