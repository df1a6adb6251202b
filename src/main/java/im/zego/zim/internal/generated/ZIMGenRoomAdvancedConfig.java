/*
 * Bundles the advanced options for room creation: a string-to-string attribute map, a destroy
 * delay held as a long and the IsNullFromJava flag. All three are public and mutable, with
 * pass-through getters and setters and no validation. toString prints the map through HashMap's
 * own formatting.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

/** * 房间高级配置选项类<br>
 * * Advanced configuration for room creation */

public final class ZIMGenRoomAdvancedConfig {

	/**
	 * Stored by reference in both the constructor and setRoomAttributes, so edits the caller makes
	 * to the map afterwards are visible through this object, and a null map is kept as null.
	 */
	public HashMap<String, String> RoomAttributes;
	/**
	 * No unit, range or sign check is applied; any long, including negatives, is stored unchanged.
	 */
	public long RoomDestroyDelayTime;
	public boolean IsNullFromJava;

	/**
	 * Leaves RoomAttributes null, so readers must handle a missing map rather than an empty one.
	 */
	public ZIMGenRoomAdvancedConfig(){

	}

	public ZIMGenRoomAdvancedConfig(HashMap<String, String> roomAttributes, long roomDestroyDelayTime, boolean isNullFromJava){
		this.RoomAttributes = roomAttributes;
		this.RoomDestroyDelayTime = roomDestroyDelayTime;
		this.IsNullFromJava = isNullFromJava;

	}

	public boolean getIsNullFromJava() { return IsNullFromJava;}

	public HashMap<String, String> getRoomAttributes() { return RoomAttributes;}

	public long getRoomDestroyDelayTime() { return RoomDestroyDelayTime;}

	public void setIsNullFromJava(boolean isNullFromJava) { this.IsNullFromJava = isNullFromJava;}

	public void setRoomAttributes(HashMap<String, String> roomAttributes) { this.RoomAttributes = roomAttributes;}

	public void setRoomDestroyDelayTime(long roomDestroyDelayTime) { this.RoomDestroyDelayTime = roomDestroyDelayTime;}

	@Override
	public String toString(){
		// HashMap prints entries as {key=value, ...} in its own iteration order, which is not
		// insertion order, so two equal configs may log their attributes in different orders.
		return "ZIMGenRoomAdvancedConfig{" +
			"RoomAttributes=" +  RoomAttributes +
			",RoomDestroyDelayTime=" +  RoomDestroyDelayTime +
			",IsNullFromJava=" +  IsNullFromJava +
			"}";
	}
}
