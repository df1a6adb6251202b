package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMErrorUserInfo;
import im.zego.zim.entity.ZIMUserFullInfo;

import java.util.ArrayList;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMUsersInfoQueriedCallback {
    /**
     * userList and errorUserList split the successful and failed users in one callback.
     */
    void onUsersInfoQueried(ArrayList<ZIMUserFullInfo> userList,
            ArrayList<ZIMErrorUserInfo> errorUserList, ZIMError errorInfo);
}
