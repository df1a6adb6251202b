package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMErrorUserInfo;
import im.zego.zim.entity.ZIMFriendInfo;

import java.util.ArrayList;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMFriendsInfoQueriedCallback {
    /**
     * Two lists arrive: ZIMFriendInfo results and ZIMErrorUserInfo entries. A handler should check
     * both as well as errorInfo.
     */
    void onFriendsInfoQueried(ArrayList<ZIMFriendInfo> friendInfos,
            ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError errorInfo);
}
