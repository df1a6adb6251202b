/*
 * Holds a String continuation flag and a page size for room member attribute queries, plus the
 * IsNullFromJava flag, with plain getters and setters and no checks.
 */
package im.zego.zim.internal.generated;

/** * 房间成员属性查询配置<br>
 * * Room member attribute query configuration <br> */

public final class ZIMGenRoomMemberAttributesQueryConfig {

	/**
	 * A String, unlike the long NextFlag of the call-list and replied-list configs; it is null
	 * after the no-arg constructor.
	 */
	public String NextFlag;
	public int Count;
	public boolean IsNullFromJava;

	public ZIMGenRoomMemberAttributesQueryConfig(){

	}

	/**
	 * Parameter order is nextFlag, count, isNullFromJava, which differs from the count-first order
	 * of the numeric query configs.
	 */
	public ZIMGenRoomMemberAttributesQueryConfig(String nextFlag, int count, boolean isNullFromJava){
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
		return "ZIMGenRoomMemberAttributesQueryConfig{" +
			"NextFlag=" +  NextFlag +
			",Count=" +  Count +
			",IsNullFromJava=" +  IsNullFromJava +
			"}";
	}
}
