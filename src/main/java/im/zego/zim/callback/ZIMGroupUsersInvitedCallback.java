package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMErrorUserInfo;
import im.zego.zim.entity.ZIMGroupMemberInfo;

import java.util.ArrayList;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMGroupUsersInvitedCallback {
    /**
     * Invited members and ZIMErrorUserInfo entries come as separate lists. A handler should read
     * both as well as errorInfo.
     */
    void onGroupUsersInvited(String groupID, ArrayList<ZIMGroupMemberInfo> userList,
            ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError errorInfo);
}
