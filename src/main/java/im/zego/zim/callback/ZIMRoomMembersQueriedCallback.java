package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMErrorUserInfo;
import im.zego.zim.entity.ZIMRoomMemberInfo;

import java.util.ArrayList;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMRoomMembersQueriedCallback {
    /**
     * Each errorUserList entry carries a userID and an int reason code.
     */
    void onRoomMembersQueried(String roomID, ArrayList<ZIMRoomMemberInfo> memberList,
            ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError errorInfo);
}
