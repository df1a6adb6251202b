package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.enums.ZIMGroupInviteMode;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMGroupInviteModeUpdatedCallback {
    /**
     * Passes ZIMGroupInviteMode, not the ZIMGroupBeInviteMode of the similarly named callback.
     */
    void onGroupInviteModeUpdated(String groupID, ZIMGroupInviteMode mode, ZIMError errorInfo);
}
