/*
 * Package-private record of a rejected call invitation, carrying the invitee, an extended-data
 * string and a boolean flag.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCallInvitationRejectedInfo
{
	public String Invitee;
	public String ExtendedData;
	public boolean IsNullFromJava = false;
	/**
	 * Leaves Invitee and ExtendedData null and the flag false until callers assign them.
	 */
	public ZIMGenCallInvitationRejectedInfo() { }
	public ZIMGenCallInvitationRejectedInfo(String invitee, String extendedData, boolean isNullFromJava) {
		Invitee = invitee;
		ExtendedData = extendedData;
		IsNullFromJava = isNullFromJava;
	}
	public String getExtendedData() {
		return ExtendedData;
	}
	public String getInvitee() {
		return Invitee;
	}
	public boolean getIsNullFromJava() {
		return IsNullFromJava;
	}
	public void setExtendedData(String extendedData) {
		ExtendedData = extendedData;
	}
	public void setInvitee(String invitee) {
		Invitee = invitee;
	}
	public void setIsNullFromJava(boolean isNullFromJava) {
		IsNullFromJava = isNullFromJava;
	}
	@Override
	public String toString() {
		// With invitee u2 and data x, the output is
		// ZIMGenCallInvitationRejectedInfo{Invitee=u2,ExtendedData=x,IsNullFromJava=false}.
		String ret = "ZIMGenCallInvitationRejectedInfo{";
		ret += "Invitee=" + Invitee;
		ret += ",ExtendedData=" + ExtendedData;
		ret += ",IsNullFromJava=" + IsNullFromJava;
		ret += "}";
		return ret;
	}
}
