/*
 * Flattens a user's identity and group membership into one record. It holds an int user type,
 * string ID, name, avatar and extended data, a group nickname, an int group role and a long expiry
 * time. Every field is public and mutable, set by the eight-argument constructor or one setter at
 * a time after the empty constructor. No value is checked, so null strings and any int or long
 * pass through to the getters and toString unchanged.
 */
package im.zego.zim.internal.generated;

final
class ZIMGenInnerUserInfo
{
    public int UserType;
    public String UserID;
    public String UserName;
    public String UserAvatar;
    public String UserExtendedData;
    public String GroupMemberNickName;
    public int GroupRole;
    /**
     * Held as a long, unlike the int type and role, so it can carry values beyond the int range.
     */
    public long GroupMemberExpiredTime;

    /**
     * String fields start null, UserType and GroupRole start at 0, and GroupMemberExpiredTime
     * starts at 0L.
     */
    public ZIMGenInnerUserInfo(){}

    /**
     * The five String parameters share one type, so their order must match the fields exactly. A
     * swapped name and ID would compile and be stored as given.
     */
    public ZIMGenInnerUserInfo(
        int UserType, 
        String UserID, 
        String UserName, 
        String UserAvatar, 
        String UserExtendedData, 
        String GroupMemberNickName, 
        int GroupRole, 
        long GroupMemberExpiredTime
    )
    {
        this.UserType = UserType;
        this.UserID = UserID;
        this.UserName = UserName;
        this.UserAvatar = UserAvatar;
        this.UserExtendedData = UserExtendedData;
        this.GroupMemberNickName = GroupMemberNickName;
        this.GroupRole = GroupRole;
        this.GroupMemberExpiredTime = GroupMemberExpiredTime;
    }

    public long getGroupMemberExpiredTime(){ return this.GroupMemberExpiredTime; }

    public String getGroupMemberNickName(){ return this.GroupMemberNickName; }

    public int getGroupRole(){ return this.GroupRole; }

    public String getUserAvatar(){ return this.UserAvatar; }

    public String getUserExtendedData(){ return this.UserExtendedData; }

    public String getUserID(){ return this.UserID; }

    public String getUserName(){ return this.UserName; }

    public int getUserType(){ return this.UserType; }

    public void setGroupMemberExpiredTime(long param){ this.GroupMemberExpiredTime = param; }

    public void setGroupMemberNickName(String param){ this.GroupMemberNickName = param; }

    public void setGroupRole(int param){ this.GroupRole = param; }

    public void setUserAvatar(String param){ this.UserAvatar = param; }

    public void setUserExtendedData(String param){ this.UserExtendedData = param; }

    public void setUserID(String param){ this.UserID = param; }

    public void setUserName(String param){ this.UserName = param; }

    public void setUserType(int param){ this.UserType = param; }

    /**
     * Concatenates all eight fields in declaration order. Null strings appear as the text null.
     */
    public String toString()
    {
        String ret = "ZIMGenInnerUserInfo{";
        ret += "UserType=" + UserType + ",";
        ret += "UserID=" + UserID + ",";
        ret += "UserName=" + UserName + ",";
        ret += "UserAvatar=" + UserAvatar + ",";
        ret += "UserExtendedData=" + UserExtendedData + ",";
        ret += "GroupMemberNickName=" + GroupMemberNickName + ",";
        ret += "GroupRole=" + GroupRole + ",";
        ret += "GroupMemberExpiredTime=" + GroupMemberExpiredTime + "}";
        return ret;
    }
}
