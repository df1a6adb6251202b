package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMGroupMemberInfo;

import java.util.ArrayList;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMGroupMemberListQueriedCallback {
    /**
     * nextFlag is an int placed between userList and errorInfo.
     */
    void onGroupMemberListQueried(String groupID, ArrayList<ZIMGroupMemberInfo> userList,
            int nextFlag, ZIMError errorInfo);
}
