/*
 * Pairs a call id with a list of ZIMGenCallUserInfo entries in one mutable holder with getters,
 * setters and a toString.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenCallUserStateChangeInfo {

    public String CallId;
    /**
     * The list reference is kept as passed, so later edits to that list are visible here; it is
     * null after the no-argument constructor.
     */
    public ArrayList<ZIMGenCallUserInfo> CallUserList;

    public ZIMGenCallUserStateChangeInfo() {
    }

    public ZIMGenCallUserStateChangeInfo(String callId, ArrayList<ZIMGenCallUserInfo> callUserList) {
        this.CallId = callId;
        this.CallUserList = callUserList;
    }

    public String getCallId() {
        return this.CallId;
    }

    public ArrayList<ZIMGenCallUserInfo> getCallUserList() {
        return this.CallUserList;
    }

    public void setCallId(String callId) {
        this.CallId = callId;
    }

    public void setCallUserList(ArrayList<ZIMGenCallUserInfo> callUserList) {
        this.CallUserList = callUserList;
    }

    public String toString() {
        return "ZIMGenCallUserStateChangeInfo{CallId="+CallId+",CallUserList="+CallUserList+"}";
    }
}
