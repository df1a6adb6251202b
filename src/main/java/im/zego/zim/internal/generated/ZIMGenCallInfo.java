/*
 * Describes one call: its id, caller, inviter, create and end times, int state and mode codes,
 * extended data and a list of per-user entries. The class is package-private and mutable. Every
 * field can be written directly or through its setter, and toString dumps all of them in
 * declaration order.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenCallInfo
{
	public String CallId;
	public String Caller;
	public long CreateTime = 0L;
	public long EndTime = 0L;
	public int State = 0;
	public int Mode = 0;
	public String ExtendedData;
	/**
	 * The list is held by reference, and getCallUserInfos hands back this same ArrayList, so edits
	 * made to it change this object.
	 */
	public ArrayList<ZIMGenCallUserInfo> CallUserInfos;
	public String Inviter;
	public ZIMGenCallInfo() { }
	/**
	 * Parameter order follows field declaration, not accessor order: the two longs come before the
	 * State and Mode ints, then ExtendedData, the list, and Inviter last.
	 */
	public ZIMGenCallInfo(String callId, String caller, long createTime, long endTime, int state, int mode, String extendedData, ArrayList<ZIMGenCallUserInfo> callUserInfos, String inviter) {
		CallId = callId;
		Caller = caller;
		CreateTime = createTime;
		EndTime = endTime;
		State = state;
		Mode = mode;
		ExtendedData = extendedData;
		CallUserInfos = callUserInfos;
		Inviter = inviter;
	}
	public String getCallId() {
		return CallId;
	}
	public ArrayList<ZIMGenCallUserInfo> getCallUserInfos() {
		return CallUserInfos;
	}
	public String getCaller() {
		return Caller;
	}
	public long getCreateTime() {
		return CreateTime;
	}
	public long getEndTime() {
		return EndTime;
	}
	public String getExtendedData() {
		return ExtendedData;
	}
	public String getInviter() {
		return Inviter;
	}
	public int getMode() {
		return Mode;
	}
	public int getState() {
		return State;
	}
	public void setCallId(String callId) {
		CallId = callId;
	}
	public void setCallUserInfos(ArrayList<ZIMGenCallUserInfo> callUserInfos) {
		CallUserInfos = callUserInfos;
	}
	public void setCaller(String caller) {
		Caller = caller;
	}
	public void setCreateTime(long createTime) {
		CreateTime = createTime;
	}
	public void setEndTime(long endTime) {
		EndTime = endTime;
	}
	public void setExtendedData(String extendedData) {
		ExtendedData = extendedData;
	}
	public void setInviter(String inviter) {
		Inviter = inviter;
	}
	public void setMode(int mode) {
		Mode = mode;
	}
	public void setState(int state) {
		State = state;
	}
	@Override
	public String toString() {
		String ret = "ZIMGenCallInfo{";
		ret += "CallId=" + CallId;
		ret += ",Caller=" + Caller;
		ret += ",CreateTime=" + CreateTime;
		ret += ",EndTime=" + EndTime;
		ret += ",State=" + State;
		ret += ",Mode=" + Mode;
		ret += ",ExtendedData=" + ExtendedData;
		// ArrayList's toString yields [e1, e2] using each ZIMGenCallUserInfo's toString. It prints
		// [] when the list is empty and null when it is unset.
		ret += ",CallUserInfos=" + CallUserInfos;
		ret += ",Inviter=" + Inviter;
		ret += "}";
		return ret;
	}
}
