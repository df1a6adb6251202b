/*
 * Carries an extended-data string and a boolean flag for joining a call. Both are exposed as
 * public mutable fields with matching accessors.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenCallJoinConfig
{
	public String ExtendedData;
	public boolean IsNullFromJava = false;
	/**
	 * Leaves ExtendedData null and the flag false until they are assigned.
	 */
	public ZIMGenCallJoinConfig() { }
	public ZIMGenCallJoinConfig(String extendedData, boolean isNullFromJava) {
		ExtendedData = extendedData;
		IsNullFromJava = isNullFromJava;
	}
	public String getExtendedData() {
		return ExtendedData;
	}
	public boolean getIsNullFromJava() {
		return IsNullFromJava;
	}
	public void setExtendedData(String extendedData) {
		ExtendedData = extendedData;
	}
	public void setIsNullFromJava(boolean isNullFromJava) {
		IsNullFromJava = isNullFromJava;
	}
	@Override
	public String toString() {
		// With data d, the output is ZIMGenCallJoinConfig{ExtendedData=d,IsNullFromJava=false}.
		String ret = "ZIMGenCallJoinConfig{";
		ret += "ExtendedData=" + ExtendedData;
		ret += ",IsNullFromJava=" + IsNullFromJava;
		ret += "}";
		return ret;
	}
}
