package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMRoomMemberAttributesInfo;

import java.util.ArrayList;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMRoomMemberAttributesListQueriedCallback {
    /**
     * nextFlag is a String here, unlike the long cursors of message queries, so treat it as an
     * opaque token.
     */
    void onRoomMemberAttributesListQueried(String roomID,
            ArrayList<ZIMRoomMemberAttributesInfo> infos, String nextFlag, ZIMError errorInfo);
}
