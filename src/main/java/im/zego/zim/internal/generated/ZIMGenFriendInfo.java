/*
 * Carries one friend entry: alias, creation timestamp, application wording, attribute map, the
 * friend's user info and an IsNullFromJava flag. The class is package-private and final, so it is
 * built and read only within this package, through public fields or the matching getters and
 * setters that share them. The six-argument constructor fills every field in declaration order and
 * checks none of them.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

/**
 * 好友信息
 */
final class ZIMGenFriendInfo {
    /**
     * 好友别名
     */
    public String getFriendAlias() {
        return FriendAlias;
    }

    public void setFriendAlias(String FriendAlias) {
        this.FriendAlias = FriendAlias;
    }

    public String FriendAlias;
    /**
     * 好友关系创建时间戳
     */
    public long getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(long CreateTime) {
        this.CreateTime = CreateTime;
    }

    public long CreateTime;
    /**
     * 好友申请附言
     */
    public String getWording() {
        return Wording;
    }

    public void setWording(String Wording) {
        this.Wording = Wording;
    }

    public String Wording;
    /**
     * 好友扩展字段
     */
    public HashMap<String, String> getAttributes() {
        return Attributes;
    }

    public void setAttributes(HashMap<String, String> Attributes) {
        this.Attributes = Attributes;
    }

    /**
     * The map is held by reference, so changing the caller's map after the setter changes what
     * this object reports.
     */
    public HashMap<String, String> Attributes;

    /**
     * 好友的用户信息
     */
    public ZIMGenUserInfo getUserInfo() {
        return UserInfo;
    }

    public void setUserInfo(ZIMGenUserInfo UserInfo) {
        this.UserInfo = UserInfo;
    }

    /**
     * UserInfo may be null, since neither constructor requires it.
     */
    public ZIMGenUserInfo UserInfo;

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public boolean IsNullFromJava;

    public ZIMGenFriendInfo() {
    }

    public ZIMGenFriendInfo(String FriendAlias, long CreateTime, String Wording, HashMap<String, String> Attributes, ZIMGenUserInfo UserInfo, boolean IsNullFromJava) {
        this.FriendAlias = FriendAlias;
        this.CreateTime = CreateTime;
        this.Wording = Wording;
        this.Attributes = Attributes;
        this.UserInfo = UserInfo;
        this.IsNullFromJava = IsNullFromJava;
    }


    @Override
    public String toString() {
        // Nested UserInfo and Attributes appear through their own toString, and a null one prints
        // as null.
        return "ZIMGenFriendInfo{" +
                "FriendAlias=" + FriendAlias + "," +
                "CreateTime=" + CreateTime + "," +
                "Wording=" + Wording + "," +
                "Attributes=" + Attributes + "," +
                "UserInfo=" + UserInfo + "," +
                "IsNullFromJava=" + IsNullFromJava +
                "}";
    }
}
