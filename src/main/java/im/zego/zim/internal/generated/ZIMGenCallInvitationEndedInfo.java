/*
 * Package-private record of an ended call invitation. It holds a mode code, the caller, the id of
 * an operated user, the end time and extended data.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCallInvitationEndedInfo
{
	public int Mode = 0;
	public String Caller;
	public String OperatedUserId;
	public long EndTime = 0L;
	public String ExtendedData;
	public ZIMGenCallInvitationEndedInfo() { }
	/**
	 * Arguments are assigned in field declaration order, which is also the order toString prints
	 * them.
	 */
	public ZIMGenCallInvitationEndedInfo(int mode, String caller, String operatedUserId, long endTime, String extendedData) {
		Mode = mode;
		Caller = caller;
		OperatedUserId = operatedUserId;
		EndTime = endTime;
		ExtendedData = extendedData;
	}
	public String getCaller() {
		return Caller;
	}
	public long getEndTime() {
		return EndTime;
	}
	public String getExtendedData() {
		return ExtendedData;
	}
	public int getMode() {
		return Mode;
	}
	public String getOperatedUserId() {
		return OperatedUserId;
	}
	public void setCaller(String caller) {
		Caller = caller;
	}
	public void setEndTime(long endTime) {
		EndTime = endTime;
	}
	public void setExtendedData(String extendedData) {
		ExtendedData = extendedData;
	}
	public void setMode(int mode) {
		Mode = mode;
	}
	public void setOperatedUserId(String operatedUserId) {
		OperatedUserId = operatedUserId;
	}
	@Override
	public String toString() {
		// For mode 0, caller a, operator b, end time 5 and no data, the output is
		// ZIMGenCallInvitationEndedInfo{Mode=0,Caller=a,OperatedUserId=b,EndTime=5,ExtendedData=null}.
		String ret = "ZIMGenCallInvitationEndedInfo{";
		ret += "Mode=" + Mode;
		ret += ",Caller=" + Caller;
		ret += ",OperatedUserId=" + OperatedUserId;
		ret += ",EndTime=" + EndTime;
		ret += ",ExtendedData=" + ExtendedData;
		ret += "}";
		return ret;
	}
}
