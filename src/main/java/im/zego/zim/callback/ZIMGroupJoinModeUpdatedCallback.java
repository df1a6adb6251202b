package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.enums.ZIMGroupJoinMode;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMGroupJoinModeUpdatedCallback {
    /**
     * Passes the ZIMGroupJoinMode value along with groupID.
     */
    void onGroupJoinModeUpdated(String groupID, ZIMGroupJoinMode mode, ZIMError errorInfo);
}
