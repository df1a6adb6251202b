package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMRoomMemberInfo;

import java.util.ArrayList;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMRoomMemberQueriedCallback {
    /**
     * nextFlag is a String cursor, like the member attributes list query.
     */
    void onRoomMemberQueried(String roomID, ArrayList<ZIMRoomMemberInfo> memberList,
            String nextFlag, ZIMError errorInfo);
}
