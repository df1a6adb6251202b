/*
 * Carries the options for deleting room attributes: one IsForce switch plus the IsNullFromJava
 * flag, both public, with plain getters and setters. It has no IsDeleteAfterOwnerLeft or
 * IsUpdateOwner field, unlike the set and batch configs.
 */
package im.zego.zim.internal.generated;

/** * 房间属性删除相关参数<br>
 * * Room attribute deletion related parameters <br> */

public final class ZIMGenRoomAttributesDeleteConfig {

	public boolean IsForce;
	public boolean IsNullFromJava;

	/**
	 * Both flags start false.
	 */
	public ZIMGenRoomAttributesDeleteConfig(){

	}

	/**
	 * Argument order is isForce then isNullFromJava; both are booleans, so a swap compiles without
	 * complaint.
	 */
	public ZIMGenRoomAttributesDeleteConfig(boolean isForce, boolean isNullFromJava){
		this.IsForce = isForce;
		this.IsNullFromJava = isNullFromJava;

	}

	public boolean getIsForce() { return IsForce;}

	public boolean getIsNullFromJava() { return IsNullFromJava;}

	public void setIsForce(boolean isForce) { this.IsForce = isForce;}

	public void setIsNullFromJava(boolean isNullFromJava) { this.IsNullFromJava = isNullFromJava;}

	@Override
	public String toString(){
		return "ZIMGenRoomAttributesDeleteConfig{" +
			"IsForce=" +  IsForce +
			",IsNullFromJava=" +  IsNullFromJava +
			"}";
	}
}
