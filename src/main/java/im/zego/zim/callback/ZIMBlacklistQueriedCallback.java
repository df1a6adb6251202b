package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMUserInfo;

import java.util.ArrayList;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMBlacklistQueriedCallback {
    /**
     * nextFlag is an int here but a long in ZIMCallInvitationListQueriedCallback, so the two
     * cannot share one field without conversion.
     */
    void onBlacklistQueried(ArrayList<ZIMUserInfo> blacklist, int nextFlag, ZIMError errorInfo);
}
