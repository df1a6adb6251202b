package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMGroupFullInfo;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMGroupJoinedCallback {
    /**
     * Returns a ZIMGroupFullInfo rather than just the groupID.
     */
    void onGroupJoined(ZIMGroupFullInfo groupInfo, ZIMError errorInfo);
}
