package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMErrorUserInfo;
import im.zego.zim.entity.ZIMFriendRelationInfo;

import java.util.ArrayList;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMFriendsRelationCheckedCallback {
    /**
     * Relation results and ZIMErrorUserInfo entries arrive as separate lists. A handler should
     * read both as well as errorInfo.
     */
    void onFriendsRelationChecked(ArrayList<ZIMFriendRelationInfo> relationInfos,
            ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError errorInfo);
}
