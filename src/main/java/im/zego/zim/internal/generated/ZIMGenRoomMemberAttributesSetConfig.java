/*
 * Carries one IsDeleteAfterOwnerLeft switch for setting room member attributes, plus the
 * IsNullFromJava flag, as public booleans with plain getters and setters. Unlike the room
 * attribute set config, it has no IsForce or IsUpdateOwner field.
 */
package im.zego.zim.internal.generated;

/** * 房间成员属性设置相关参数<br>
 * * Room Member attribute setting related parameters <br> */

public final class ZIMGenRoomMemberAttributesSetConfig {

	public boolean IsDeleteAfterOwnerLeft;
	public boolean IsNullFromJava;

	/**
	 * Both flags start false.
	 */
	public ZIMGenRoomMemberAttributesSetConfig(){

	}

	/**
	 * Takes isDeleteAfterOwnerLeft first, then isNullFromJava; both are booleans, so swapping them
	 * still compiles.
	 */
	public ZIMGenRoomMemberAttributesSetConfig(boolean isDeleteAfterOwnerLeft, boolean isNullFromJava){
		this.IsDeleteAfterOwnerLeft = isDeleteAfterOwnerLeft;
		this.IsNullFromJava = isNullFromJava;

	}

	public boolean getIsDeleteAfterOwnerLeft() { return IsDeleteAfterOwnerLeft;}

	public boolean getIsNullFromJava() { return IsNullFromJava;}

	public void setIsDeleteAfterOwnerLeft(boolean isDeleteAfterOwnerLeft) { this.IsDeleteAfterOwnerLeft = isDeleteAfterOwnerLeft;}

	public void setIsNullFromJava(boolean isNullFromJava) { this.IsNullFromJava = isNullFromJava;}

	@Override
	public String toString(){
		return "ZIMGenRoomMemberAttributesSetConfig{" +
			"IsDeleteAfterOwnerLeft=" +  IsDeleteAfterOwnerLeft +
			",IsNullFromJava=" +  IsNullFromJava +
			"}";
	}
}
