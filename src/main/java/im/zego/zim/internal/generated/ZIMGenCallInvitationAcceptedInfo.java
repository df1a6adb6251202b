/*
 * Package-private record of a call invitation being accepted, holding the invitee, an
 * extended-data string and a boolean flag.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCallInvitationAcceptedInfo
{
	public String Invitee;
	public String ExtendedData;
	public boolean IsNullFromJava = false;
	/**
	 * Both strings default to null and the flag to false until they are set through the fields or
	 * the setters.
	 */
	public ZIMGenCallInvitationAcceptedInfo() { }
	public ZIMGenCallInvitationAcceptedInfo(String invitee, String extendedData, boolean isNullFromJava) {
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
		// With invitee u1 and no data, the output reads
		// ZIMGenCallInvitationAcceptedInfo{Invitee=u1,ExtendedData=null,IsNullFromJava=false}.
		String ret = "ZIMGenCallInvitationAcceptedInfo{";
		ret += "Invitee=" + Invitee;
		ret += ",ExtendedData=" + ExtendedData;
		ret += ",IsNullFromJava=" + IsNullFromJava;
		ret += "}";
		return ret;
	}
}
