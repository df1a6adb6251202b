/*
 * Holds a single user id as a public field with a plain getter and setter.
 */
package im.zego.zim.internal.generated;

/** * 被踢用户相关信息<br>
 * * The kicked user related information<br> */

final class ZIMGenRoomOperatedInfo {

	/**
	 * Any String, including null, is stored unchanged; null after the no-arg constructor.
	 */
	public String UserId;

	public ZIMGenRoomOperatedInfo(){

	}

	public ZIMGenRoomOperatedInfo(String userId){
		this.UserId = userId;

	}

	public String getUserId() { return UserId;}

	public void setUserId(String userId) { this.UserId = userId;}

	@Override
	public String toString(){
		return "ZIMGenRoomOperatedInfo{" +
			"UserId=" +  UserId +
			"}";
	}
}
