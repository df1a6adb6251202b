package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.enums.ZIMGroupBeInviteMode;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMGroupBeInviteModeUpdatedCallback {
    /**
     * Passes a ZIMGroupBeInviteMode, which is a different enum from ZIMGroupInviteMode.
     */
    void onGroupBeInviteModeUpdated(String groupID, ZIMGroupBeInviteMode mode, ZIMError errorInfo);
}
