package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMMessageReceiptInfo;

import java.util.ArrayList;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMMessageReceiptsInfoQueriedCallback {
    /**
     * errorMessageIDs arrives beside infos, so per-message failures and results come in one call.
     */
    void onMessageReceiptsInfoQueried(ArrayList<ZIMMessageReceiptInfo> infos,
            ArrayList<Long> errorMessageIDs, ZIMError errorInfo);
}
