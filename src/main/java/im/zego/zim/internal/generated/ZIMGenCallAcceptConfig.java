/*
 * Carries an extended-data string and a boolean flag for accepting a call. Both are readable
 * through public fields or getters and writable through setters.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenCallAcceptConfig
{
	public String ExtendedData;
	public boolean IsNullFromJava = false;
	/**
	 * ExtendedData stays null until it is set, and toString then prints it as the word null.
	 */
	public ZIMGenCallAcceptConfig() { }
	public ZIMGenCallAcceptConfig(String extendedData, boolean isNullFromJava) {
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
		String ret = "ZIMGenCallAcceptConfig{";
		ret += "ExtendedData=" + ExtendedData;
		ret += ",IsNullFromJava=" + IsNullFromJava;
		ret += "}";
		return ret;
	}
}
