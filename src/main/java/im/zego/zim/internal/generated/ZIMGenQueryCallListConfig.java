/*
 * Holds a page size and a numeric continuation value for a call-list query, plus the
 * IsNullFromJava flag, as public fields with plain getters and setters. No method validates or
 * relates the fields; toString prints all three.
 */
package im.zego.zim.internal.generated;

/** * 媒体通话查询配置类<br>
 * * Configuration used to query call list. */

public final class ZIMGenQueryCallListConfig {

	public int Count;
	/**
	 * A long here, while the room member query configs in this package keep NextFlag as a String,
	 * so a value cannot move between them without conversion.
	 */
	public long NextFlag;
	public boolean IsNullFromJava;

	/**
	 * Leaves Count 0, NextFlag 0 and IsNullFromJava false; nothing rejects a zero or negative
	 * Count.
	 */
	public ZIMGenQueryCallListConfig(){

	}

	public ZIMGenQueryCallListConfig(int count, long nextFlag, boolean isNullFromJava){
		this.Count = count;
		this.NextFlag = nextFlag;
		this.IsNullFromJava = isNullFromJava;

	}

	public int getCount() { return Count;}

	public boolean getIsNullFromJava() { return IsNullFromJava;}

	public long getNextFlag() { return NextFlag;}

	public void setCount(int count) { this.Count = count;}

	public void setIsNullFromJava(boolean isNullFromJava) { this.IsNullFromJava = isNullFromJava;}

	public void setNextFlag(long nextFlag) { this.NextFlag = nextFlag;}

	@Override
	public String toString(){
		return "ZIMGenQueryCallListConfig{" +
			"Count=" +  Count +
			",NextFlag=" +  NextFlag +
			",IsNullFromJava=" +  IsNullFromJava +
			"}";
	}
}
