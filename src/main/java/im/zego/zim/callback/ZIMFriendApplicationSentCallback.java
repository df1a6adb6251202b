package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMFriendApplicationInfo;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMFriendApplicationSentCallback {
    /**
     * A single ZIMFriendApplicationInfo comes back, not the list used by the list query.
     */
    void onFriendApplicationSent(ZIMFriendApplicationInfo applicationInfo, ZIMError errorInfo);
}
