package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMFriendInfo;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMFriendAddedCallback {
    /**
     * Returns a ZIMFriendInfo, the same type the alias and attribute updates return.
     */
    void onFriendAdded(ZIMFriendInfo friendInfo, ZIMError errorInfo);
}
