/*
 * Extends a user's base info with an avatar address string, a free-form extended-data string and
 * an IsNullFromJava flag. The class is package-private and final, stores each value as given
 * through its public fields, setters or four-argument constructor, and does no parsing or checking
 * of the strings.
 */
package im.zego.zim.internal.generated;

/**
 * 完整用户信息
 */
final class ZIMGenFullUserInfo {
    /**
     * 基础信息
     */
    public ZIMGenUserInfo getBaseInfo() {
        return BaseInfo;
    }

    public void setBaseInfo(ZIMGenUserInfo BaseInfo) {
        this.BaseInfo = BaseInfo;
    }

    public ZIMGenUserInfo BaseInfo;
    /**
     * 用户头像地址
     */
    public String getUserAvatarUrl() {
        return UserAvatarUrl;
    }

    public void setUserAvatarUrl(String UserAvatarUrl) {
        this.UserAvatarUrl = UserAvatarUrl;
    }

    /**
     * Kept as a plain string, and nothing here checks that it is a well-formed address.
     */
    public String UserAvatarUrl;
    /**
     * 用户自定义扩展字段
     */
    public String getExtendedData() {
        return ExtendedData;
    }

    public void setExtendedData(String ExtendedData) {
        this.ExtendedData = ExtendedData;
    }

    /**
     * Opaque to this class, so the string is stored and printed unchanged.
     */
    public String ExtendedData;

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public boolean IsNullFromJava;

    public ZIMGenFullUserInfo() {
    }

    public ZIMGenFullUserInfo(ZIMGenUserInfo BaseInfo, String UserAvatarUrl, String ExtendedData, boolean IsNullFromJava) {
        this.BaseInfo = BaseInfo;
        this.UserAvatarUrl = UserAvatarUrl;
        this.ExtendedData = ExtendedData;
        this.IsNullFromJava = IsNullFromJava;
    }


    @Override
    public String toString() {
        return "ZIMGenFullUserInfo{" +
                "BaseInfo=" + BaseInfo + "," +
                "UserAvatarUrl=" + UserAvatarUrl + "," +
                "ExtendedData=" + ExtendedData + "," +
                "IsNullFromJava=" + IsNullFromJava +
                "}";
    }
}
