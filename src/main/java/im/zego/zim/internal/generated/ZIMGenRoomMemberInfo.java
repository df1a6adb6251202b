/*
 * Wraps one ZIMGenUserInfo together with the IsNullFromJava flag, as public fields with plain
 * getters and setters.
 */
package im.zego.zim.internal.generated;

/** * 成员对象<br>
 * * Member object  <br> */

final class ZIMGenRoomMemberInfo {

	/**
	 * Held by reference and null after the no-arg constructor; toString prints it through
	 * ZIMGenUserInfo's own toString.
	 */
	public ZIMGenUserInfo UserInfo;
	public boolean IsNullFromJava;

	public ZIMGenRoomMemberInfo(){

	}

	public ZIMGenRoomMemberInfo(ZIMGenUserInfo userInfo, boolean isNullFromJava){
		this.UserInfo = userInfo;
		this.IsNullFromJava = isNullFromJava;

	}

	public boolean getIsNullFromJava() { return IsNullFromJava;}

	public ZIMGenUserInfo getUserInfo() { return UserInfo;}

	public void setIsNullFromJava(boolean isNullFromJava) { this.IsNullFromJava = isNullFromJava;}

	public void setUserInfo(ZIMGenUserInfo userInfo) { this.UserInfo = userInfo;}

	@Override
	public String toString(){
		return "ZIMGenRoomMemberInfo{" +
			"UserInfo=" +  UserInfo +
			",IsNullFromJava=" +  IsNullFromJava +
			"}";
	}
}
