package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMErrorUserInfo;

import java.util.ArrayList;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMGroupMemberKickedCallback {
    /**
     * Kicked users come as plain String IDs, while failures come as ZIMErrorUserInfo entries.
     */
    void onGroupMemberKicked(String groupID, ArrayList<String> kickedUserIDList,
            ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError errorInfo);
}
