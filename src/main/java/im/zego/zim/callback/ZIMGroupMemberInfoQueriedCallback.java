package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMGroupMemberInfo;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMGroupMemberInfoQueriedCallback {
    /**
     * Returns a single ZIMGroupMemberInfo for one member of groupID.
     */
    void onGroupMemberInfoQueried(String groupID, ZIMGroupMemberInfo userInfo, ZIMError errorInfo);
}
