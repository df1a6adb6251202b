/*
 * Wraps a single ZIMGenRoomMemberAttributesInfo as a public field with a plain getter, setter and
 * toString.
 */
package im.zego.zim.internal.generated;

/** * Room member attribute change info <br>
 * * 房间成员属性变更信息<br> */

final class ZIMGenRoomMemberAttributesUpdateInfo {

	/**
	 * Despite its name, this holds a ZIMGenRoomMemberAttributesInfo, not a map; it is null under
	 * the no-arg constructor.
	 */
	public ZIMGenRoomMemberAttributesInfo Attributes;

	public ZIMGenRoomMemberAttributesUpdateInfo(){

	}

	public ZIMGenRoomMemberAttributesUpdateInfo(ZIMGenRoomMemberAttributesInfo attributes){
		this.Attributes = attributes;

	}

	public ZIMGenRoomMemberAttributesInfo getAttributes() { return Attributes;}

	public void setAttributes(ZIMGenRoomMemberAttributesInfo attributes) { this.Attributes = attributes;}

	@Override
	public String toString(){
		return "ZIMGenRoomMemberAttributesUpdateInfo{" +
			"Attributes=" +  Attributes +
			"}";
	}
}
