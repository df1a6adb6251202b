/*
 * Reports the outcome of a room member attribute operation: the member's resulting
 * ZIMGenRoomMemberAttributesInfo and a list of keys that failed. Both are public fields with plain
 * accessors and no IsNullFromJava flag.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

/** * 操作成功和失败的房间成员属性key<br>
 * * The keys of the room member attributes that succeeded and failed to operate.<br> */

final class ZIMGenRoomMemberAttributesOperatedInfo {

	/**
	 * Held by reference, so changes to the shared ZIMGenRoomMemberAttributesInfo instance show up
	 * here too; null after the no-arg constructor.
	 */
	public ZIMGenRoomMemberAttributesInfo AttributesInfo;
	/**
	 * The list is stored as passed; an empty list and null are different states, and nothing
	 * converts one into the other.
	 */
	public ArrayList<String> ErrorKeys;

	public ZIMGenRoomMemberAttributesOperatedInfo(){

	}

	public ZIMGenRoomMemberAttributesOperatedInfo(ZIMGenRoomMemberAttributesInfo attributesInfo, ArrayList<String> errorKeys){
		this.AttributesInfo = attributesInfo;
		this.ErrorKeys = errorKeys;

	}

	public ZIMGenRoomMemberAttributesInfo getAttributesInfo() { return AttributesInfo;}

	public ArrayList<String> getErrorKeys() { return ErrorKeys;}

	public void setAttributesInfo(ZIMGenRoomMemberAttributesInfo attributesInfo) { this.AttributesInfo = attributesInfo;}

	public void setErrorKeys(ArrayList<String> errorKeys) { this.ErrorKeys = errorKeys;}

	@Override
	public String toString(){
		// Nests the inner object's toString, so its user id and attribute map appear inline before
		// ErrorKeys.
		return "ZIMGenRoomMemberAttributesOperatedInfo{" +
			"AttributesInfo=" +  AttributesInfo +
			",ErrorKeys=" +  ErrorKeys +
			"}";
	}
}
