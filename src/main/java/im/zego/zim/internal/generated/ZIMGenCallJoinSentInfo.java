/*
 * Holds a call's create time, join time, user list and extended data as public mutable fields.
 * Each field can be used directly or through its getter and setter, and toString joins all four
 * into one line.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenCallJoinSentInfo {

    public long CreateTime;
    public long JoinTime;
    /**
     * The list is stored by reference, not copied, so edits made through the caller's list or
     * through getCallUserList show up here; it is null after the no-argument constructor.
     */
    public ArrayList<ZIMGenCallUserInfo> CallUserList;
    public String ExtendedData;

    public ZIMGenCallJoinSentInfo() {
    }

    public ZIMGenCallJoinSentInfo(long createTime, long joinTime, ArrayList<ZIMGenCallUserInfo> callUserList, String extendedData) {
        this.CreateTime = createTime;
        this.JoinTime = joinTime;
        this.CallUserList = callUserList;
        this.ExtendedData = extendedData;
    }

    public ArrayList<ZIMGenCallUserInfo> getCallUserList() {
        return this.CallUserList;
    }

    public long getCreateTime() {
        return this.CreateTime;
    }

    public String getExtendedData() {
        return this.ExtendedData;
    }

    public long getJoinTime() {
        return this.JoinTime;
    }

    public void setCallUserList(ArrayList<ZIMGenCallUserInfo> callUserList) {
        this.CallUserList = callUserList;
    }

    public void setCreateTime(long createTime) {
        this.CreateTime = createTime;
    }

    public void setExtendedData(String extendedData) {
        this.ExtendedData = extendedData;
    }

    public void setJoinTime(long joinTime) {
        this.JoinTime = joinTime;
    }

    public String toString() {
        // A null field prints as "null", and the list prints each ZIMGenCallUserInfo through its
        // own toString.
        return "ZIMGenCallJoinSentInfo{CreateTime="+CreateTime+",JoinTime="+JoinTime+",CallUserList="+CallUserList+",ExtendedData="+ExtendedData+"}";
    }
}
