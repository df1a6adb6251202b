/*
 * Holds a String continuation flag and a page size for room member queries, plus the
 * IsNullFromJava flag, with plain accessors and no validation.
 */
package im.zego.zim.internal.generated;

/** * 房间成员查询配置<br>
 * * Room member query configuration <br> */

public final class ZIMGenRoomMemberQueryConfig {

	/**
	 * A String, matching the member attribute query and not the long flags of the call and
	 * replied-list configs.
	 */
	public String NextFlag;
	public int Count;
	public boolean IsNullFromJava;

	public ZIMGenRoomMemberQueryConfig(){

	}

	/**
	 * Order is nextFlag, count, isNullFromJava.
	 */
	public ZIMGenRoomMemberQueryConfig(String nextFlag, int count, boolean isNullFromJava){
		this.NextFlag = nextFlag;
		this.Count = count;
		this.IsNullFromJava = isNullFromJava;

	}

	public int getCount() { return Count;}

	public boolean getIsNullFromJava() { return IsNullFromJava;}

	public String getNextFlag() { return NextFlag;}

	public void setCount(int count) { this.Count = count;}

	public void setIsNullFromJava(boolean isNullFromJava) { this.IsNullFromJava = isNullFromJava;}

	public void setNextFlag(String nextFlag) { this.NextFlag = nextFlag;}

	@Override
	public String toString(){
		return "ZIMGenRoomMemberQueryConfig{" +
			"NextFlag=" +  NextFlag +
			",Count=" +  Count +
			",IsNullFromJava=" +  IsNullFromJava +
			"}";
	}
}
