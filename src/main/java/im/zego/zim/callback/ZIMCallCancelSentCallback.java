package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

import java.util.ArrayList;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMCallCancelSentCallback {
    /**
     * errorInvitees holds plain strings, not ZIMErrorUserInfo entries like the blacklist results.
     */
    void onCallCancelSent(String callID, ArrayList<String> errorInvitees, ZIMError errorInfo);
}
