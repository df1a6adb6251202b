/*
 * Pairs a target UserID with an integer relation Type and an IsNullFromJava flag, and because the
 * class is package-private, only this package creates or reads it.
 */
package im.zego.zim.internal.generated;

/**
 * 用户好友关系信息
 */
final class ZIMGenFriendRelationInfo {
    /**
     * 好友关系类型
     */
    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    /**
     * The int is stored as given, and its allowed values are not checked here.
     */
    public int Type;
    /**
     * 目标用户 ID
     */
    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String UserID;

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public boolean IsNullFromJava;

    public ZIMGenFriendRelationInfo() {
    }

    /**
     * Constructor arguments follow field order: Type, then UserID, then the flag.
     */
    public ZIMGenFriendRelationInfo(int Type, String UserID, boolean IsNullFromJava) {
        this.Type = Type;
        this.UserID = UserID;
        this.IsNullFromJava = IsNullFromJava;
    }


    @Override
    public String toString() {
        return "ZIMGenFriendRelationInfo{" +
                "Type=" + Type + "," +
                "UserID=" + UserID + "," +
                "IsNullFromJava=" + IsNullFromJava +
                "}";
    }
}
