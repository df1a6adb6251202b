/*
 * Carries one friend application record: the applying user, its wording and alias, creation and
 * update timestamps, integer type and state codes, and an attribute map. The class is
 * package-private and final, so only code in this package builds or reads it, either field by
 * field or through the eight-argument constructor. Unlike its sibling classes here, it has no
 * IsNullFromJava flag.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

/**
 * 好友申请信息
 */
final class ZIMGenFriendApplicationInfo {
    public ZIMGenUserInfo getApplyUser() {
        return ApplyUser;
    }

    public void setApplyUser(ZIMGenUserInfo ApplyUser) {
        this.ApplyUser = ApplyUser;
    }

    public ZIMGenUserInfo ApplyUser;
    public String getWording() {
        return Wording;
    }

    public void setWording(String Wording) {
        this.Wording = Wording;
    }

    public String Wording;
    public String getFriendAlias() {
        return FriendAlias;
    }

    public void setFriendAlias(String FriendAlias) {
        this.FriendAlias = FriendAlias;
    }

    public String FriendAlias;
    public long getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(long CreateTime) {
        this.CreateTime = CreateTime;
    }

    /**
     * CreateTime and UpdateTime are stored as raw longs with no conversion or ordering check, so
     * an update time earlier than the creation time is kept as given.
     */
    public long CreateTime;
    /**
     * 申请更新的时间戳
     */
    public long getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(long UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public long UpdateTime;
    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    /**
     * Type and State are plain ints with no range enforced here, so any value the filler supplies
     * is what readers get back.
     */
    public int Type;
    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public int State;
    public HashMap<String, String> getAttributes() {
        return Attributes;
    }

    public void setAttributes(HashMap<String, String> Attributes) {
        this.Attributes = Attributes;
    }

    /**
     * The map reference is stored as received, so it may be null and is shared with the caller.
     */
    public HashMap<String, String> Attributes;

    public ZIMGenFriendApplicationInfo() {
    }

    public ZIMGenFriendApplicationInfo(ZIMGenUserInfo ApplyUser, String Wording, String FriendAlias, long CreateTime, long UpdateTime, int Type, int State, HashMap<String, String> Attributes) {
        this.ApplyUser = ApplyUser;
        this.Wording = Wording;
        this.FriendAlias = FriendAlias;
        this.CreateTime = CreateTime;
        this.UpdateTime = UpdateTime;
        this.Type = Type;
        this.State = State;
        this.Attributes = Attributes;
    }


    @Override
    public String toString() {
        // ApplyUser and Attributes are rendered through their own toString, so the output nests
        // whatever format those types produce.
        return "ZIMGenFriendApplicationInfo{" +
                "ApplyUser=" + ApplyUser + "," +
                "Wording=" + Wording + "," +
                "FriendAlias=" + FriendAlias + "," +
                "CreateTime=" + CreateTime + "," +
                "UpdateTime=" + UpdateTime + "," +
                "Type=" + Type + "," +
                "State=" + State + "," +
                "Attributes=" + Attributes +
                "}";
    }
}
