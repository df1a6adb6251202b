/*
 * Bundles the options for ending a call: extended data, a nested ZIMGenPushConfig, an offline-push
 * switch and a boolean flag. Each is a public, mutable field paired with a getter and a setter.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenCallEndConfig
{
	public String ExtendedData;
	public ZIMGenPushConfig PushConfig;
	public boolean EnableOfflinePush = false;
	public boolean IsNullFromJava = false;
	public ZIMGenCallEndConfig() { }
	/**
	 * The pushConfig argument is kept by reference, so the caller and this object share one
	 * ZIMGenPushConfig instance afterwards.
	 */
	public ZIMGenCallEndConfig(String extendedData, ZIMGenPushConfig pushConfig, boolean enableOfflinePush, boolean isNullFromJava) {
		ExtendedData = extendedData;
		PushConfig = pushConfig;
		EnableOfflinePush = enableOfflinePush;
		IsNullFromJava = isNullFromJava;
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
	public ZIMGenPushConfig getPushConfig() {
		return PushConfig;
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
	public void setPushConfig(ZIMGenPushConfig pushConfig) {
		PushConfig = pushConfig;
	}
	@Override
	public String toString() {
		String ret = "ZIMGenCallEndConfig{";
		ret += "ExtendedData=" + ExtendedData;
		// Renders the nested config through its own toString, giving null when PushConfig was
		// never assigned.
		ret += ",PushConfig=" + PushConfig;
		ret += ",EnableOfflinePush=" + EnableOfflinePush;
		ret += ",IsNullFromJava=" + IsNullFromJava;
		ret += "}";
		return ret;
	}
}
