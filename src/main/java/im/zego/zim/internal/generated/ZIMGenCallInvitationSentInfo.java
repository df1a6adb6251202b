/*
 * Package-private result of sending a call invitation. It holds an int timeout plus two lists:
 * ZIMGenCallUserInfo entries under ErrorInvitees and ZIMGenErrorUserInfo entries under ErrorList.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenCallInvitationSentInfo
{
	public int Timeout = 0;
	/**
	 * Both lists start null with the no-argument constructor, so a reader must handle null as well
	 * as an empty list.
	 */
	public ArrayList<ZIMGenCallUserInfo> ErrorInvitees;
	public ArrayList<ZIMGenErrorUserInfo> ErrorList;
	public ZIMGenCallInvitationSentInfo() { }
	public ZIMGenCallInvitationSentInfo(int timeout, ArrayList<ZIMGenCallUserInfo> errorInvitees, ArrayList<ZIMGenErrorUserInfo> errorList) {
		Timeout = timeout;
		ErrorInvitees = errorInvitees;
		ErrorList = errorList;
	}
	public ArrayList<ZIMGenCallUserInfo> getErrorInvitees() {
		return ErrorInvitees;
	}
	public ArrayList<ZIMGenErrorUserInfo> getErrorList() {
		return ErrorList;
	}
	public int getTimeout() {
		return Timeout;
	}
	public void setErrorInvitees(ArrayList<ZIMGenCallUserInfo> errorInvitees) {
		ErrorInvitees = errorInvitees;
	}
	public void setErrorList(ArrayList<ZIMGenErrorUserInfo> errorList) {
		ErrorList = errorList;
	}
	public void setTimeout(int timeout) {
		Timeout = timeout;
	}
	@Override
	public String toString() {
		String ret = "ZIMGenCallInvitationSentInfo{";
		ret += "Timeout=" + Timeout;
		// Each list prints through ArrayList's toString, as bracketed entries or as null.
		ret += ",ErrorInvitees=" + ErrorInvitees;
		ret += ",ErrorList=" + ErrorList;
		ret += "}";
		return ret;
	}
}
