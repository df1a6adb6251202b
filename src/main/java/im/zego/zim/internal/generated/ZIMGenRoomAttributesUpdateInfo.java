/*
 * Pairs an int Action with a string-to-string map of room attributes, as public fields with plain
 * accessors. It has no IsNullFromJava field.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

/** * Room attribute change type <br>
 * * 房间属性变更的类型 <br> */

final class ZIMGenRoomAttributesUpdateInfo {

	/**
	 * A bare int; any value, including ones with no defined meaning elsewhere, is accepted and
	 * stored.
	 */
	public int Action;
	/**
	 * Kept by reference from the constructor or setter, never copied; it starts null under the
	 * no-arg constructor.
	 */
	public HashMap<String, String> RoomAttributes;

	public ZIMGenRoomAttributesUpdateInfo(){

	}

	public ZIMGenRoomAttributesUpdateInfo(int action, HashMap<String, String> roomAttributes){
		this.Action = action;
		this.RoomAttributes = roomAttributes;

	}

	public int getAction() { return Action;}

	public HashMap<String, String> getRoomAttributes() { return RoomAttributes;}

	public void setAction(int action) { this.Action = action;}

	public void setRoomAttributes(HashMap<String, String> roomAttributes) { this.RoomAttributes = roomAttributes;}

	@Override
	public String toString(){
		return "ZIMGenRoomAttributesUpdateInfo{" +
			"Action=" +  Action +
			",RoomAttributes=" +  RoomAttributes +
			"}";
	}
}
