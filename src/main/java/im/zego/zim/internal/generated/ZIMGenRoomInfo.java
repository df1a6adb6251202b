/*
 * Identifies a room by id and name, plus the IsNullFromJava flag, as public mutable fields with
 * plain getters and setters. Nothing checks that the id is non-null or non-empty.
 */
package im.zego.zim.internal.generated;

/** * 房间信息<br>
 * * Room info  <br> */

public final class ZIMGenRoomInfo {

	/**
	 * Any String, including null or empty, is stored as given.
	 */
	public String RoomId;
	public String RoomName;
	public boolean IsNullFromJava;

	/**
	 * Leaves RoomId and RoomName null and IsNullFromJava false.
	 */
	public ZIMGenRoomInfo(){

	}

	public ZIMGenRoomInfo(String roomId, String roomName, boolean isNullFromJava){
		this.RoomId = roomId;
		this.RoomName = roomName;
		this.IsNullFromJava = isNullFromJava;

	}

	public boolean getIsNullFromJava() { return IsNullFromJava;}

	public String getRoomId() { return RoomId;}

	public String getRoomName() { return RoomName;}

	public void setIsNullFromJava(boolean isNullFromJava) { this.IsNullFromJava = isNullFromJava;}

	public void setRoomId(String roomId) { this.RoomId = roomId;}

	public void setRoomName(String roomName) { this.RoomName = roomName;}

	@Override
	public String toString(){
		// Null id or name prints as "null" rather than throwing.
		return "ZIMGenRoomInfo{" +
			"RoomId=" +  RoomId +
			",RoomName=" +  RoomName +
			",IsNullFromJava=" +  IsNullFromJava +
			"}";
	}
}
