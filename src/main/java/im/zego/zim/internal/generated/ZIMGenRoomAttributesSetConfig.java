/*
 * Carries the options for setting room attributes: IsForce, IsDeleteAfterOwnerLeft, IsUpdateOwner
 * and IsNullFromJava as public booleans with plain getters and setters. Field order and names
 * match ZIMGenRoomAttributesBatchOperationConfig, yet it is a separate type with no conversion
 * between the two in this code. Nothing validates or links the flags.
 */
package im.zego.zim.internal.generated;

/** * 房间属性设置相关参数<br>
 * * Parameters related to room attribute settings <br> */

public final class ZIMGenRoomAttributesSetConfig {

	/**
	 * Stored on its own; no method ties it to IsUpdateOwner or IsDeleteAfterOwnerLeft.
	 */
	public boolean IsForce;
	public boolean IsDeleteAfterOwnerLeft;
	public boolean IsUpdateOwner;
	public boolean IsNullFromJava;

	/**
	 * Every flag is false after this constructor.
	 */
	public ZIMGenRoomAttributesSetConfig(){

	}

	/**
	 * The four booleans are taken in declaration order; a positional mix-up silently sets the
	 * wrong option.
	 */
	public ZIMGenRoomAttributesSetConfig(boolean isForce, boolean isDeleteAfterOwnerLeft, boolean isUpdateOwner, boolean isNullFromJava){
		this.IsForce = isForce;
		this.IsDeleteAfterOwnerLeft = isDeleteAfterOwnerLeft;
		this.IsUpdateOwner = isUpdateOwner;
		this.IsNullFromJava = isNullFromJava;

	}

	public boolean getIsDeleteAfterOwnerLeft() { return IsDeleteAfterOwnerLeft;}

	public boolean getIsForce() { return IsForce;}

	public boolean getIsNullFromJava() { return IsNullFromJava;}

	public boolean getIsUpdateOwner() { return IsUpdateOwner;}

	public void setIsDeleteAfterOwnerLeft(boolean isDeleteAfterOwnerLeft) { this.IsDeleteAfterOwnerLeft = isDeleteAfterOwnerLeft;}

	public void setIsForce(boolean isForce) { this.IsForce = isForce;}

	public void setIsNullFromJava(boolean isNullFromJava) { this.IsNullFromJava = isNullFromJava;}

	public void setIsUpdateOwner(boolean isUpdateOwner) { this.IsUpdateOwner = isUpdateOwner;}

	@Override
	public String toString(){
		// Output lists each flag as name=value, comma-separated, inside
		// ZIMGenRoomAttributesSetConfig{...}.
		return "ZIMGenRoomAttributesSetConfig{" +
			"IsForce=" +  IsForce +
			",IsDeleteAfterOwnerLeft=" +  IsDeleteAfterOwnerLeft +
			",IsUpdateOwner=" +  IsUpdateOwner +
			",IsNullFromJava=" +  IsNullFromJava +
			"}";
	}
}
