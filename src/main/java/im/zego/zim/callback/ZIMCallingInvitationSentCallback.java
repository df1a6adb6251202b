package im.zego.zim.callback;

import im.zego.zim.entity.ZIMCallingInvitationSentInfo;
import im.zego.zim.entity.ZIMError;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMCallingInvitationSentCallback {
    void onCallingInvitationSent(String callID, ZIMCallingInvitationSentInfo info,
            ZIMError errorInfo);
}
