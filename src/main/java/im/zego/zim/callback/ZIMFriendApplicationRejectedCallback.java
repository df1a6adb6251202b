package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMUserInfo;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMFriendApplicationRejectedCallback {
    /**
     * Returns a plain ZIMUserInfo rather than the ZIMFriendInfo that the accept callback gives.
     */
    void onFriendApplicationRejected(ZIMUserInfo userInfo, ZIMError errorInfo);
}
