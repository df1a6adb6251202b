/*
 * Collects the options for sending a call invitation: an int timeout, extended data, an int mode,
 * a nested ZIMGenPushConfig, an offline-push switch and two further booleans. Each field can be
 * read or written directly or through its accessor. toString prints all seven, rendering the push
 * config through its own toString.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenCallInviteConfig
{
	public int Timeout = 0;
	public String ExtendedData;
	public int Mode = 0;
	/**
	 * PushConfig is stored by reference and stays null unless supplied. EnableOfflinePush is a
	 * separate flag, and this class does not tie the two together.
	 */
	public ZIMGenPushConfig PushConfig;
	public boolean EnableOfflinePush = false;
	public boolean IsNullFromJava = false;
	public boolean EnableNotReceivedCheck = false;
	public ZIMGenCallInviteConfig() { }
	/**
	 * Takes seven positional arguments, three of them booleans in the order enableOfflinePush,
	 * isNullFromJava, enableNotReceivedCheck. Mixing those three up still compiles.
	 */
	public ZIMGenCallInviteConfig(int timeout, String extendedData, int mode, ZIMGenPushConfig pushConfig, boolean enableOfflinePush, boolean isNullFromJava, boolean enableNotReceivedCheck) {
		Timeout = timeout;
		ExtendedData = extendedData;
		Mode = mode;
		PushConfig = pushConfig;
		EnableOfflinePush = enableOfflinePush;
		IsNullFromJava = isNullFromJava;
		EnableNotReceivedCheck = enableNotReceivedCheck;
	}
	public boolean getEnableNotReceivedCheck() {
		return EnableNotReceivedCheck;
	}
	public boolean getEnableOfflinePush() {
		return EnableOfflinePush;
	}
	public String getExtendedData() {
		return ExtendedData;
	}
	public boolean getIsNullFromJava() {
		return IsNullFromJava;
	}
	public int getMode() {
		return Mode;
	}
	public ZIMGenPushConfig getPushConfig() {
		return PushConfig;
	}
	public int getTimeout() {
		return Timeout;
	}
	public void setEnableNotReceivedCheck(boolean enableNotReceivedCheck) {
		EnableNotReceivedCheck = enableNotReceivedCheck;
	}
	public void setEnableOfflinePush(boolean enableOfflinePush) {
		EnableOfflinePush = enableOfflinePush;
	}
	public void setExtendedData(String extendedData) {
		ExtendedData = extendedData;
	}
	public void setIsNullFromJava(boolean isNullFromJava) {
		IsNullFromJava = isNullFromJava;
	}
	public void setMode(int mode) {
		Mode = mode;
	}
	public void setPushConfig(ZIMGenPushConfig pushConfig) {
		PushConfig = pushConfig;
	}
	public void setTimeout(int timeout) {
		Timeout = timeout;
	}
	@Override
	public String toString() {
		String ret = "ZIMGenCallInviteConfig{";
		ret += "Timeout=" + Timeout;
		ret += ",ExtendedData=" + ExtendedData;
		ret += ",Mode=" + Mode;
		// Prints PushConfig through its toString, or null if none is set.
		ret += ",PushConfig=" + PushConfig;
		ret += ",EnableOfflinePush=" + EnableOfflinePush;
		ret += ",IsNullFromJava=" + IsNullFromJava;
		ret += ",EnableNotReceivedCheck=" + EnableNotReceivedCheck;
		ret += "}";
		return ret;
	}
}
