package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMGroupMuteInfo;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMGroupMutedCallback {
    /**
     * Passes isMute with a ZIMGroupMuteInfo, where the members-muted callback uses a plain int
     * duration.
     */
    void onGroupMuted(String groupID, boolean isMute, ZIMGroupMuteInfo info, ZIMError errorInfo);
}
