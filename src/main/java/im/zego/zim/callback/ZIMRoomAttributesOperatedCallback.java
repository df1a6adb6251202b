package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;

import java.util.ArrayList;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMRoomAttributesOperatedCallback {
    /**
     * errorKeys lists attribute keys reported for the room beside errorInfo.
     */
    void onRoomAttributesOperated(String roomID, ArrayList<String> errorKeys, ZIMError errorInfo);
}
