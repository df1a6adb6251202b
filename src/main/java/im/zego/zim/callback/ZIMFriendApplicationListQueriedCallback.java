package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMFriendApplicationInfo;

import java.util.ArrayList;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMFriendApplicationListQueriedCallback {
    /**
     * nextFlag is an int placed between the list and errorInfo, as in the other paged friend
     * queries.
     */
    void onFriendApplicationListQueried(ArrayList<ZIMFriendApplicationInfo> applicationList,
            int nextFlag, ZIMError errorInfo);
}
