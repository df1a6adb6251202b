/*
 * Package-private record of a cancelled call invitation: an inviter, extended data, an int mode
 * code and a boolean flag. Each is exposed as a public field with a getter and a setter.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCallInvitationCancelledInfo
{
	public String Inviter;
	public String ExtendedData;
	/**
	 * Mode is a raw int left at 0 unless set, and nothing in this class checks its range.
	 */
	public int Mode = 0;
	public boolean IsNullFromJava = false;
	public ZIMGenCallInvitationCancelledInfo() { }
	public ZIMGenCallInvitationCancelledInfo(String inviter, String extendedData, int mode, boolean isNullFromJava) {
		Inviter = inviter;
		ExtendedData = extendedData;
		Mode = mode;
		IsNullFromJava = isNullFromJava;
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
	@Override
	public String toString() {
		// Fields print in declaration order with Inviter first, and null strings appear as null.
		String ret = "ZIMGenCallInvitationCancelledInfo{";
		ret += "Inviter=" + Inviter;
		ret += ",ExtendedData=" + ExtendedData;
		ret += ",Mode=" + Mode;
		ret += ",IsNullFromJava=" + IsNullFromJava;
		ret += "}";
		return ret;
	}
}
