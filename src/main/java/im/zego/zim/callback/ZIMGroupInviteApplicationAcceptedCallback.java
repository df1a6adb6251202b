package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMGroupFullInfo;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMGroupInviteApplicationAcceptedCallback {
    /**
     * Accepting an invite returns the full group info plus inviterUserID.
     */
    void onGroupInviteApplicationAccepted(ZIMGroupFullInfo groupInfo, String inviterUserID,
            ZIMError errorInfo);
}
