/*
 * Holds the boolean switches for a batch of room attribute operations: IsForce,
 * IsDeleteAfterOwnerLeft, IsUpdateOwner and IsNullFromJava. Each is a public field with a plain
 * getter and setter; no method checks combinations of them. It declares the same four booleans in
 * the same order as ZIMGenRoomAttributesSetConfig, but the two types share no supertype or
 * conversion in this code.
 */
package im.zego.zim.internal.generated;

/** * 房间属性批量操作设置<br>
 * * Room attribute batch operation settings <br> */

public final class ZIMGenRoomAttributesBatchOperationConfig {

	/**
	 * Independent of the other flags; setting it true does not change or require any other field.
	 */
	public boolean IsForce;
	public boolean IsDeleteAfterOwnerLeft;
	public boolean IsUpdateOwner;
	public boolean IsNullFromJava;

	/**
	 * All four flags start false, so an object built this way and not set further asks for none of
	 * the options.
	 */
	public ZIMGenRoomAttributesBatchOperationConfig(){

	}

	/**
	 * Four booleans in a row are easy to pass in the wrong order; the order is isForce,
	 * isDeleteAfterOwnerLeft, isUpdateOwner, isNullFromJava, matching the field declarations.
	 */
	public ZIMGenRoomAttributesBatchOperationConfig(boolean isForce, boolean isDeleteAfterOwnerLeft, boolean isUpdateOwner, boolean isNullFromJava){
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
		// Prints the flags in declaration order as name=true or name=false.
		return "ZIMGenRoomAttributesBatchOperationConfig{" +
			"IsForce=" +  IsForce +
			",IsDeleteAfterOwnerLeft=" +  IsDeleteAfterOwnerLeft +
			",IsUpdateOwner=" +  IsUpdateOwner +
			",IsNullFromJava=" +  IsNullFromJava +
			"}";
	}
}
