/*
 * Carries the full description of a group: base group info, notice text, attribute map, an integer
 * notification status, mute info, creation time, a maximum member count, join-verification info
 * and an IsNullFromJava flag. It is package-private and final, and it holds three other package
 * types, ZIMGenGroupInfo, ZIMGenGroupMuteInfo and ZIMGenGroupVerifyInfo, by reference. Values
 * enter either through the nine-argument constructor or one at a time through public fields or
 * their setters, with no validation and no copying.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

/**
 * 群组完整信息
 */
final class ZIMGenFullGroupInfo {
    /**
     * 群基本信息
     */
    public ZIMGenGroupInfo getBaseInfo() {
        return BaseInfo;
    }

    public void setBaseInfo(ZIMGenGroupInfo BaseInfo) {
        this.BaseInfo = BaseInfo;
    }

    /**
     * The nested base info is shared, not copied, so changes to that object are visible through
     * this one.
     */
    public ZIMGenGroupInfo BaseInfo;
    /**
     * 群组公告
     */
    public String getGroupNotice() {
        return GroupNotice;
    }

    public void setGroupNotice(String GroupNotice) {
        this.GroupNotice = GroupNotice;
    }

    public String GroupNotice;
    /**
     * 群组属性
     */
    public HashMap<String, String> getGroupAttributes() {
        return GroupAttributes;
    }

    public void setGroupAttributes(HashMap<String, String> GroupAttributes) {
        this.GroupAttributes = GroupAttributes;
    }

    /**
     * The attribute map is the caller's instance and may be null.
     */
    public HashMap<String, String> GroupAttributes;
    /**
     * 群组消息提醒设置
     */
    public int getNotificationStatus() {
        return NotificationStatus;
    }

    public void setNotificationStatus(int NotificationStatus) {
        this.NotificationStatus = NotificationStatus;
    }

    /**
     * The status is a raw int, and no allowed set of values is enforced here.
     */
    public int NotificationStatus;
    /**
     * 禁言信息
     */
    public ZIMGenGroupMuteInfo getMuteInfo() {
        return MuteInfo;
    }

    public void setMuteInfo(ZIMGenGroupMuteInfo MuteInfo) {
        this.MuteInfo = MuteInfo;
    }

    public ZIMGenGroupMuteInfo MuteInfo;
    /**
     * 群组创建时间
     */
    public long getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(long CreateTime) {
        this.CreateTime = CreateTime;
    }

    public long CreateTime;
    /**
     * 最大成员人数
     */
    public int getMaxMemberCount() {
        return MaxMemberCount;
    }

    public void setMaxMemberCount(int MaxMemberCount) {
        this.MaxMemberCount = MaxMemberCount;
    }

    /**
     * Stored as any int, including zero or negative, and never compared against an actual member
     * count.
     */
    public int MaxMemberCount;
    /**
     *   群入群设置
     */
    public ZIMGenGroupVerifyInfo getVerifyInfo() {
        return VerifyInfo;
    }

    public void setVerifyInfo(ZIMGenGroupVerifyInfo VerifyInfo) {
        this.VerifyInfo = VerifyInfo;
    }

    public ZIMGenGroupVerifyInfo VerifyInfo;

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public boolean IsNullFromJava;

    /**
     * Leaves every reference null, the ints and CreateTime at 0, and the flag false.
     */
    public ZIMGenFullGroupInfo() {
    }

    public ZIMGenFullGroupInfo(ZIMGenGroupInfo BaseInfo, String GroupNotice, HashMap<String, String> GroupAttributes, int NotificationStatus, ZIMGenGroupMuteInfo MuteInfo, long CreateTime, int MaxMemberCount, ZIMGenGroupVerifyInfo VerifyInfo, boolean IsNullFromJava) {
        this.BaseInfo = BaseInfo;
        this.GroupNotice = GroupNotice;
        this.GroupAttributes = GroupAttributes;
        this.NotificationStatus = NotificationStatus;
        this.MuteInfo = MuteInfo;
        this.CreateTime = CreateTime;
        this.MaxMemberCount = MaxMemberCount;
        this.VerifyInfo = VerifyInfo;
        this.IsNullFromJava = IsNullFromJava;
    }


    @Override
    public String toString() {
        // The three nested types appear through their own toString output, one after another in
        // field order.
        return "ZIMGenFullGroupInfo{" +
                "BaseInfo=" + BaseInfo + "," +
                "GroupNotice=" + GroupNotice + "," +
                "GroupAttributes=" + GroupAttributes + "," +
                "NotificationStatus=" + NotificationStatus + "," +
                "MuteInfo=" + MuteInfo + "," +
                "CreateTime=" + CreateTime + "," +
                "MaxMemberCount=" + MaxMemberCount + "," +
                "VerifyInfo=" + VerifyInfo + "," +
                "IsNullFromJava=" + IsNullFromJava +
                "}";
    }
}
