/*
 * Package-private snapshot of a newly created call invitation: mode, caller, extended data, an int
 * timeout, a long creation time and the list of call users. Values come in through the
 * six-argument constructor or the setters and go out unchanged through the getters.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenCallInvitationCreatedInfo
{
	public int Mode = 0;
	public String Caller;
	public String ExtendedData;
	/**
	 * Timeout is an int while CreateTime is a long; the no-argument constructor leaves both at
	 * zero.
	 */
	public int Timeout = 0;
	public long CreateTime = 0L;
	/**
	 * The list is held without copying, so a caller that mutates the list returned by
	 * getCallUserList alters this object.
	 */
	public ArrayList<ZIMGenCallUserInfo> CallUserList;
	public ZIMGenCallInvitationCreatedInfo() { }
	public ZIMGenCallInvitationCreatedInfo(int mode, String caller, String extendedData, int timeout, long createTime, ArrayList<ZIMGenCallUserInfo> callUserList) {
		Mode = mode;
		Caller = caller;
		ExtendedData = extendedData;
		Timeout = timeout;
		CreateTime = createTime;
		CallUserList = callUserList;
	}
	public ArrayList<ZIMGenCallUserInfo> getCallUserList() {
		return CallUserList;
	}
	public String getCaller() {
		return Caller;
	}
	public long getCreateTime() {
		return CreateTime;
	}
	public String getExtendedData() {
		return ExtendedData;
	}
	public int getMode() {
		return Mode;
	}
	public int getTimeout() {
		return Timeout;
	}
	public void setCallUserList(ArrayList<ZIMGenCallUserInfo> callUserList) {
		CallUserList = callUserList;
	}
	public void setCaller(String caller) {
		Caller = caller;
	}
	public void setCreateTime(long createTime) {
		CreateTime = createTime;
	}
	public void setExtendedData(String extendedData) {
		ExtendedData = extendedData;
	}
	public void setMode(int mode) {
		Mode = mode;
	}
	public void setTimeout(int timeout) {
		Timeout = timeout;
	}
	@Override
	public String toString() {
		String ret = "ZIMGenCallInvitationCreatedInfo{";
		ret += "Mode=" + Mode;
		ret += ",Caller=" + Caller;
		ret += ",ExtendedData=" + ExtendedData;
		ret += ",Timeout=" + Timeout;
		ret += ",CreateTime=" + CreateTime;
		// Prints the list through ArrayList's toString, so each user entry appears inside brackets
		// through its own toString.
		ret += ",CallUserList=" + CallUserList;
		ret += "}";
		return ret;
	}
}
