/*
 * Bundles the options for cancelling a call: an extended-data string, a nested ZIMGenPushConfig,
 * an offline-push boolean and a flag. All four are public and mutable, and toString includes the
 * push config's own text.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenCallCancelConfig
{
	public String ExtendedData;
	public ZIMGenPushConfig PushConfig;
	public boolean EnableOfflinePush = false;
	public boolean IsNullFromJava = false;
	public ZIMGenCallCancelConfig() { }
	/**
	 * Stores the given push config reference without copying it, so later changes made through
	 * that object show through getPushConfig.
	 */
	public ZIMGenCallCancelConfig(String extendedData, ZIMGenPushConfig pushConfig, boolean enableOfflinePush, boolean isNullFromJava) {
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
		String ret = "ZIMGenCallCancelConfig{";
		ret += "ExtendedData=" + ExtendedData;
		// String concatenation calls PushConfig's toString, or prints null when no push config was
		// set.
		ret += ",PushConfig=" + PushConfig;
		ret += ",EnableOfflinePush=" + EnableOfflinePush;
		ret += ",IsNullFromJava=" + IsNullFromJava;
		ret += "}";
		return ret;
	}
}
