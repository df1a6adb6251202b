/*
 * Holds two int settings and a boolean flag for a blacklist query in a mutable value object. Each
 * value can be read or written through its public field or through the matching getter and setter.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenBlacklistQueryConfig
{
	public int Count = 0;
	public int NextFlag = 0;
	public boolean IsNullFromJava = false;
	public ZIMGenBlacklistQueryConfig() { }
	public ZIMGenBlacklistQueryConfig(int count, int nextFlag, boolean isNullFromJava) {
		Count = count;
		NextFlag = nextFlag;
		IsNullFromJava = isNullFromJava;
	}
	public int getCount() {
		return Count;
	}
	public boolean getIsNullFromJava() {
		return IsNullFromJava;
	}
	public int getNextFlag() {
		return NextFlag;
	}
	public void setCount(int count) {
		Count = count;
	}
	public void setIsNullFromJava(boolean isNullFromJava) {
		IsNullFromJava = isNullFromJava;
	}
	public void setNextFlag(int nextFlag) {
		NextFlag = nextFlag;
	}
	@Override
	public String toString() {
		// Each field is appended as Name=value in declaration order. For example, Count 20,
		// NextFlag 0 and false give
		// ZIMGenBlacklistQueryConfig{Count=20,NextFlag=0,IsNullFromJava=false}.
		String ret = "ZIMGenBlacklistQueryConfig{";
		ret += "Count=" + Count;
		ret += ",NextFlag=" + NextFlag;
		ret += ",IsNullFromJava=" + IsNullFromJava;
		ret += "}";
		return ret;
	}
}
