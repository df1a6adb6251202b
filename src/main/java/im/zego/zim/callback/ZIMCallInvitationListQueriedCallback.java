package im.zego.zim.callback;

import im.zego.zim.entity.ZIMCallInfo;
import im.zego.zim.entity.ZIMError;

import java.util.ArrayList;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMCallInvitationListQueriedCallback {
    /**
     * nextFlag is a long here, wider than the int one in ZIMBlacklistQueriedCallback.
     */
    void onCallInvitationListQueried(ArrayList<ZIMCallInfo> callList, long nextFlag,
            ZIMError errorInfo);
}
