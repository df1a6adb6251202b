package im.zego.zim.entity;

import im.zego.zim.enums.ZIMCallUserState;

/**
 * A user of a call and the user's state.
 */
public class ZIMCallUserInfo {
    public String userID;
    /**
     * state is kept per user, apart from the call's own state.
     */
    public ZIMCallUserState state;
    public String extendedData;
}
