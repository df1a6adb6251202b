package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMessageReactionUserInfo;

import java.util.ArrayList;

/**
 * Result of one call, which the SDK delivers on the main thread.
 */
public interface ZIMMessageReactionUserListQueriedCallback {
    /**
     * reactionType names whose users are listed, and nextFlag is a long paging cursor. totalCount
     * is reported apart from userList.
     */
    void onMessageReactionUserListQueried(ZIMMessage message,
            ArrayList<ZIMMessageReactionUserInfo> userList, String reactionType, long nextFlag,
            int totalCount, ZIMError errorInfo);
}
