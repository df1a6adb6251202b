/*
 * Pairs a ZIMGenUserRule with a ZIMGenFullUserInfo, plus the IsNullFromJava flag, as public fields
 * with plain getters and setters. Both nested objects are held by reference, so changes made
 * through either reference are seen by every holder.
 */
package im.zego.zim.internal.generated;

/** * 自己的用户信息，包括详细信息和规则<br>
 * * Self user information, including detailed information and rules */

final class ZIMGenSelfUserInfo {

	/**
	 * Null after the no-arg constructor.
	 */
	public ZIMGenUserRule UserRule;
	public ZIMGenFullUserInfo UserFullInfo;
	public boolean IsNullFromJava;

	public ZIMGenSelfUserInfo(){

	}

	/**
	 * Takes the rule before the full info, the reverse of the getter names' alphabetical order, so
	 * match arguments by type.
	 */
	public ZIMGenSelfUserInfo(ZIMGenUserRule userRule, ZIMGenFullUserInfo userFullInfo, boolean isNullFromJava){
		this.UserRule = userRule;
		this.UserFullInfo = userFullInfo;
		this.IsNullFromJava = isNullFromJava;

	}

	public boolean getIsNullFromJava() { return IsNullFromJava;}

	public ZIMGenFullUserInfo getUserFullInfo() { return UserFullInfo;}

	public ZIMGenUserRule getUserRule() { return UserRule;}

	public void setIsNullFromJava(boolean isNullFromJava) { this.IsNullFromJava = isNullFromJava;}

	public void setUserFullInfo(ZIMGenFullUserInfo userFullInfo) { this.UserFullInfo = userFullInfo;}

	public void setUserRule(ZIMGenUserRule userRule) { this.UserRule = userRule;}

	@Override
	public String toString(){
		// Delegates to the nested objects' toString methods and prints "null" for either one that
		// is missing.
		return "ZIMGenSelfUserInfo{" +
			"UserRule=" +  UserRule +
			",UserFullInfo=" +  UserFullInfo +
			",IsNullFromJava=" +  IsNullFromJava +
			"}";
	}
}
