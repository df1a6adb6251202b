/*
 * Holds the settings for one offline push as mutable public fields: four strings, a nested
 * ZIMGenVoIPConfig, two badge values, a VoIP switch and the IsNullFromJava flag. Each field can be
 * read or written directly or through its getter and setter, which do plain field access and
 * nothing else. No method checks or links one field to another, so callers must keep pairs such as
 * EnableBadgeIncrement and BadgeIncrement consistent. toString renders all nine fields in
 * declaration order for logging.
 */
package im.zego.zim.internal.generated;

/**
 * Package-private, so only types in im.zego.zim.internal.generated can name or build it.
 */
final class ZIMGenPushConfig {

	public String OfflinePushTitle;
	public String OfflinePushContent;
	public String OfflineExtendedData;
	public String OfflinePushResourceId;
	/**
	 * Held by reference and never copied, so a caller that later changes the passed
	 * ZIMGenVoIPConfig changes what this object holds; null is stored as-is.
	 */
	public ZIMGenVoIPConfig OfflinePushVoIPConfig;
	public boolean EnableBadgeIncrement;
	/**
	 * Stored independently of EnableBadgeIncrement; neither constructor nor setter reads the flag
	 * or checks the sign or range of this int.
	 */
	public int BadgeIncrement;
	public boolean EnableVoIPPush;
	public boolean IsNullFromJava;

	/**
	 * Leaves every String and the VoIP config null, every boolean false and BadgeIncrement 0.
	 */
	public ZIMGenPushConfig(){

	}

	/**
	 * Assigns each argument to the field of the same name; because callers pass all nine values by
	 * position, adding or reordering a field means changing this parameter list and every call
	 * site together.
	 */
	public ZIMGenPushConfig(String offlinePushTitle, String offlinePushContent, String offlineExtendedData, String offlinePushResourceId, ZIMGenVoIPConfig offlinePushVoIPConfig, boolean enableBadgeIncrement, int badgeIncrement, boolean enableVoIPPush, boolean isNullFromJava){
		this.OfflinePushTitle = offlinePushTitle;
		this.OfflinePushContent = offlinePushContent;
		this.OfflineExtendedData = offlineExtendedData;
		this.OfflinePushResourceId = offlinePushResourceId;
		this.OfflinePushVoIPConfig = offlinePushVoIPConfig;
		this.EnableBadgeIncrement = enableBadgeIncrement;
		this.BadgeIncrement = badgeIncrement;
		this.EnableVoIPPush = enableVoIPPush;
		this.IsNullFromJava = isNullFromJava;

	}

	public int getBadgeIncrement() { return BadgeIncrement;}

	public boolean getEnableBadgeIncrement() { return EnableBadgeIncrement;}

	public boolean getEnableVoIPPush() { return EnableVoIPPush;}

	public boolean getIsNullFromJava() { return IsNullFromJava;}

	public String getOfflineExtendedData() { return OfflineExtendedData;}

	public String getOfflinePushContent() { return OfflinePushContent;}

	public String getOfflinePushResourceId() { return OfflinePushResourceId;}

	public String getOfflinePushTitle() { return OfflinePushTitle;}

	public ZIMGenVoIPConfig getOfflinePushVoIPConfig() { return OfflinePushVoIPConfig;}

	public void setBadgeIncrement(int badgeIncrement) { this.BadgeIncrement = badgeIncrement;}

	public void setEnableBadgeIncrement(boolean enableBadgeIncrement) { this.EnableBadgeIncrement = enableBadgeIncrement;}

	public void setEnableVoIPPush(boolean enableVoIPPush) { this.EnableVoIPPush = enableVoIPPush;}

	public void setIsNullFromJava(boolean isNullFromJava) { this.IsNullFromJava = isNullFromJava;}

	public void setOfflineExtendedData(String offlineExtendedData) { this.OfflineExtendedData = offlineExtendedData;}

	public void setOfflinePushContent(String offlinePushContent) { this.OfflinePushContent = offlinePushContent;}

	public void setOfflinePushResourceId(String offlinePushResourceId) { this.OfflinePushResourceId = offlinePushResourceId;}

	public void setOfflinePushTitle(String offlinePushTitle) { this.OfflinePushTitle = offlinePushTitle;}

	public void setOfflinePushVoIPConfig(ZIMGenVoIPConfig offlinePushVoIPConfig) { this.OfflinePushVoIPConfig = offlinePushVoIPConfig;}

	@Override
	public String toString(){
		return "ZIMGenPushConfig{" +
			"OfflinePushTitle=" +  OfflinePushTitle +
			",OfflinePushContent=" +  OfflinePushContent +
			",OfflineExtendedData=" +  OfflineExtendedData +
			",OfflinePushResourceId=" +  OfflinePushResourceId +
			",OfflinePushVoIPConfig=" +  OfflinePushVoIPConfig +
			",EnableBadgeIncrement=" +  EnableBadgeIncrement +
			",BadgeIncrement=" +  BadgeIncrement +
			",EnableVoIPPush=" +  EnableVoIPPush +
			",IsNullFromJava=" +  IsNullFromJava +
			"}";
	}
}
