package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMRoomMemberAttributesOperatedInfo;

import java.util.ArrayList;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMRoomMembersAttributesOperatedCallback {
    /**
     * infos and errorUserList arrive together, so per-user failures sit beside the successful
     * entries.
     */
    void onRoomMembersAttributesOperated(String roomID,
            ArrayList<ZIMRoomMemberAttributesOperatedInfo> infos, ArrayList<String> errorUserList,
            ZIMError errorInfo);
}
