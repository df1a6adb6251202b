package im.zego.zim.entity;

import java.util.ArrayList;

/**
 * Users of a call whose state changed.
 */
public class ZIMCallUserStateChangeInfo {
    /**
     * This carries only the user list, with no call ID.
     */
    public ArrayList<ZIMCallUserInfo> callUserList;
}
