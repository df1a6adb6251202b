package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMFileCacheInfo;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMFileCacheQueriedCallback {
    /**
     * One ZIMFileCacheInfo comes back with errorInfo, not a list.
     */
    void onFileCacheQueried(ZIMFileCacheInfo fileCacheInfo, ZIMError errorInfo);
}
