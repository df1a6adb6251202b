/*
 * Package-private record of a received call invitation: timeout, inviter, caller, extended data,
 * mode, creation time, the call user list and a boolean flag. Inviter and Caller are kept as
 * separate strings, so they can hold different users. Every field is public and mutable, and
 * toString prints all eight in declaration order.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenCallInvitationReceivedInfo
{
	public int Timeout = 0;
	public String Inviter;
	public String ExtendedData;
	public int Mode = 0;
	public long CreateTime = 0L;
	/**
	 * Stored by reference; getCallUserList returns this same ArrayList, and a default-constructed
	 * instance holds null here rather than an empty list.
	 */
	public ArrayList<ZIMGenCallUserInfo> CallUserList;
	public String Caller;
	public boolean IsNullFromJava = false;
	public ZIMGenCallInvitationReceivedInfo() { }
	/**
	 * Takes eight positional arguments: timeout and mode are ints, createTime is a long, and three
	 * are Strings. Swapping inviter, extendedData or caller therefore still compiles and silently
	 * stores the wrong values.
	 */
	public ZIMGenCallInvitationReceivedInfo(int timeout, String inviter, String extendedData, int mode, long createTime, ArrayList<ZIMGenCallUserInfo> callUserList, String caller, boolean isNullFromJava) {
		Timeout = timeout;
		Inviter = inviter;
		ExtendedData = extendedData;
		Mode = mode;
		CreateTime = createTime;
		CallUserList = callUserList;
		Caller = caller;
		IsNullFromJava = isNullFromJava;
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
	public String getInviter() {
		return Inviter;
	}
	public boolean getIsNullFromJava() {
		return IsNullFromJava;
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
	public void setInviter(String inviter) {
		Inviter = inviter;
	}
	public void setIsNullFromJava(boolean isNullFromJava) {
		IsNullFromJava = isNullFromJava;
	}
	public void setMode(int mode) {
		Mode = mode;
	}
	public void setTimeout(int timeout) {
		Timeout = timeout;
	}
	@Override
	public String toString() {
		String ret = "ZIMGenCallInvitationReceivedInfo{";
		ret += "Timeout=" + Timeout;
		ret += ",Inviter=" + Inviter;
		ret += ",ExtendedData=" + ExtendedData;
		ret += ",Mode=" + Mode;
		ret += ",CreateTime=" + CreateTime;
		// An empty list prints as [], an unset one as null, and a filled one lists each entry
		// through its own toString.
		ret += ",CallUserList=" + CallUserList;
		ret += ",Caller=" + Caller;
		ret += ",IsNullFromJava=" + IsNullFromJava;
		ret += "}";
		return ret;
	}
}
