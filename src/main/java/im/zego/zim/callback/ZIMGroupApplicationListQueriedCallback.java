package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMGroupApplicationInfo;

import java.util.ArrayList;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMGroupApplicationListQueriedCallback {
    /**
     * nextFlag is an int placed between the application list and errorInfo.
     */
    void onGroupApplicationListQueried(ArrayList<ZIMGroupApplicationInfo> applicationList,
            int nextFlag, ZIMError errorInfo);
}
