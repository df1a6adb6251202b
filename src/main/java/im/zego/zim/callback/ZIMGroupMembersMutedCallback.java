package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMErrorUserInfo;

import java.util.ArrayList;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMGroupMembersMutedCallback {
    /**
     * duration is an int beside isMute. Muted IDs and ZIMErrorUserInfo failures come in separate
     * lists.
     */
    void onGroupMembersMuted(String groupID, boolean isMute, int duration,
            ArrayList<String> mutedUserIDs, ArrayList<ZIMErrorUserInfo> errorUserList,
            ZIMError errorInfo);
}
