package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMGroup;

import java.util.ArrayList;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMGroupListQueriedCallback {
    /**
     * Entries are ZIMGroup, not the ZIMGroupFullInfo that other group callbacks pass.
     */
    void onGroupListQueried(ArrayList<ZIMGroup> groupList, ZIMError errorInfo);
}
