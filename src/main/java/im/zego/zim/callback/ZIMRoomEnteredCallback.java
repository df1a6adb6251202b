package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMRoomFullInfo;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMRoomEnteredCallback {
    /**
     * This has the same parameters as the created and joined callbacks, so one handler body can
     * serve all three.
     */
    void onRoomEntered(ZIMRoomFullInfo roomInfo, ZIMError errorInfo);
}
