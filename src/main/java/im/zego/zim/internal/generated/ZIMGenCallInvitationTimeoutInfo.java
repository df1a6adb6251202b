/*
 * Package-private pair of an int mode code and a boolean named AlsoInvokeDiscardMethod, with
 * getters, setters and a toString.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCallInvitationTimeoutInfo
{
	public int Mode = 0;
	/**
	 * Defaults to false; this class only carries the value and never acts on it.
	 */
	public boolean AlsoInvokeDiscardMethod = false;
	public ZIMGenCallInvitationTimeoutInfo() { }
	public ZIMGenCallInvitationTimeoutInfo(int mode, boolean alsoInvokeDiscardMethod) {
		Mode = mode;
		AlsoInvokeDiscardMethod = alsoInvokeDiscardMethod;
	}
	public boolean getAlsoInvokeDiscardMethod() {
		return AlsoInvokeDiscardMethod;
	}
	public int getMode() {
		return Mode;
	}
	public void setAlsoInvokeDiscardMethod(boolean alsoInvokeDiscardMethod) {
		AlsoInvokeDiscardMethod = alsoInvokeDiscardMethod;
	}
	public void setMode(int mode) {
		Mode = mode;
	}
	@Override
	public String toString() {
		String ret = "ZIMGenCallInvitationTimeoutInfo{";
		ret += "Mode=" + Mode;
		ret += ",AlsoInvokeDiscardMethod=" + AlsoInvokeDiscardMethod;
		ret += "}";
		return ret;
	}
}
