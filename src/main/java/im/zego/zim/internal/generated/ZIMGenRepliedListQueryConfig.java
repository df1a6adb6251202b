/*
 * Holds a page size and a numeric continuation value for querying replied messages, plus the
 * IsNullFromJava flag, as public fields with plain getters and setters. The layout matches
 * ZIMGenQueryCallListConfig field for field, yet the two are distinct types with no conversion
 * between them.
 */
package im.zego.zim.internal.generated;

/** * 被回复消息列表查询配置。<br>
 * * Query configurations for the replied messages. */

public final class ZIMGenRepliedListQueryConfig {

	public int Count;
	/**
	 * Kept as a long, like the call-list query and unlike the String flags of the room member
	 * queries.
	 */
	public long NextFlag;
	public boolean IsNullFromJava;

	/**
	 * Leaves Count and NextFlag 0 and IsNullFromJava false; no field is checked at construction or
	 * on set.
	 */
	public ZIMGenRepliedListQueryConfig(){

	}

	public ZIMGenRepliedListQueryConfig(int count, long nextFlag, boolean isNullFromJava){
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
		return "ZIMGenRepliedListQueryConfig{" +
			"Count=" +  Count +
			",NextFlag=" +  NextFlag +
			",IsNullFromJava=" +  IsNullFromJava +
			"}";
	}
}
