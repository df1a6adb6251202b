/*
 * Links one user id to a string-to-string map of that member's attributes, plus the IsNullFromJava
 * flag. ZIMGenRoomMemberAttributesOperatedInfo and ZIMGenRoomMemberAttributesUpdateInfo both wrap
 * an instance of it, so changes to this shape reach both.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

/** * Room member attributes change <br>
 * * 房间成员属性变更信息<br> */

final class ZIMGenRoomMemberAttributesInfo {

	public String UserId;
	/**
	 * Stored by reference; the caller and this object share the same map, and no copy is made on
	 * get or set.
	 */
	public HashMap<String, String> Attributes;
	public boolean IsNullFromJava;

	/**
	 * Starts with UserId and Attributes null, so readers must handle null, not just an empty map.
	 */
	public ZIMGenRoomMemberAttributesInfo(){

	}

	public ZIMGenRoomMemberAttributesInfo(String userId, HashMap<String, String> attributes, boolean isNullFromJava){
		this.UserId = userId;
		this.Attributes = attributes;
		this.IsNullFromJava = isNullFromJava;

	}

	public HashMap<String, String> getAttributes() { return Attributes;}

	public boolean getIsNullFromJava() { return IsNullFromJava;}

	public String getUserId() { return UserId;}

	public void setAttributes(HashMap<String, String> attributes) { this.Attributes = attributes;}

	public void setIsNullFromJava(boolean isNullFromJava) { this.IsNullFromJava = isNullFromJava;}

	public void setUserId(String userId) { this.UserId = userId;}

	@Override
	public String toString(){
		// Prints Attributes through HashMap's toString, whose entry order follows the hash table
		// rather than insertion.
		return "ZIMGenRoomMemberAttributesInfo{" +
			"UserId=" +  UserId +
			",Attributes=" +  Attributes +
			",IsNullFromJava=" +  IsNullFromJava +
			"}";
	}
}
