package im.zego.zim.entity;

import java.util.ArrayList;

/**
 * Result of joining a call.
 */
public class ZIMCallJoinSentInfo {
    public long createTime;
    /**
     * joinTime sits beside createTime, and both are long.
     */
    public long joinTime;
    public String extendedData;
    public ArrayList<ZIMCallUserInfo> callUserList;
}
