package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMSelfUserInfo;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMSelfUserInfoQueriedCallback {
    /**
     * The own user's info object arrives with errorInfo.
     */
    void onSelfUserInfoQueried(ZIMSelfUserInfo selfUserInfo, ZIMError errorInfo);
}
