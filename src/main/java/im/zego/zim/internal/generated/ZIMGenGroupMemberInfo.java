/*
 * Package-private record of one group member: a nickname, an int role, an avatar URL, a long mute
 * expiry timestamp, the member's user info, how they entered the group and a flag. It nests
 * ZIMGenUserInfo and ZIMGenGroupEnterInfo, so printing one instance chains three toString outputs.
 * Every accessor reads or writes one public field with no checks.
 */
package im.zego.zim.internal.generated;

/*package*/ final class ZIMGenGroupMemberInfo {
    public String MemberNickName;

    public int MemberRole;

    public String MemberAvatarUrl;

    /**
     * Stored and returned unchanged. This class never compares it with a clock, so whether the
     * value lies in the past or the future has no effect on the object.
     */
    public long MuteExpiredTimestamp;

    /**
     * Null after the default constructor, like GroupEnterInfo below, and toString prints both as
     * null in that case.
     */
    public ZIMGenUserInfo UserInfo;

    public ZIMGenGroupEnterInfo GroupEnterInfo;

    public boolean IsNullFromJava;

    public ZIMGenGroupMemberInfo() {
    }

    public ZIMGenGroupMemberInfo(String MemberNickName, int MemberRole, String MemberAvatarUrl, long MuteExpiredTimestamp, ZIMGenUserInfo UserInfo, ZIMGenGroupEnterInfo GroupEnterInfo, boolean IsNullFromJava) {
        this.MemberNickName = MemberNickName;
        this.MemberRole = MemberRole;
        this.MemberAvatarUrl = MemberAvatarUrl;
        this.MuteExpiredTimestamp = MuteExpiredTimestamp;
        this.UserInfo = UserInfo;
        this.GroupEnterInfo = GroupEnterInfo;
        this.IsNullFromJava = IsNullFromJava;
    }

    public ZIMGenGroupEnterInfo getGroupEnterInfo() {
        return this.GroupEnterInfo;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public String getMemberAvatarUrl() {
        return this.MemberAvatarUrl;
    }

    public String getMemberNickName() {
        return this.MemberNickName;
    }

    public int getMemberRole() {
        return this.MemberRole;
    }

    public long getMuteExpiredTimestamp() {
        return this.MuteExpiredTimestamp;
    }

    public ZIMGenUserInfo getUserInfo() {
        return this.UserInfo;
    }

    public void setGroupEnterInfo(ZIMGenGroupEnterInfo GroupEnterInfo) {
        this.GroupEnterInfo = GroupEnterInfo;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public void setMemberAvatarUrl(String MemberAvatarUrl) {
        this.MemberAvatarUrl = MemberAvatarUrl;
    }

    public void setMemberNickName(String MemberNickName) {
        this.MemberNickName = MemberNickName;
    }

    public void setMemberRole(int MemberRole) {
        this.MemberRole = MemberRole;
    }

    public void setMuteExpiredTimestamp(long MuteExpiredTimestamp) {
        this.MuteExpiredTimestamp = MuteExpiredTimestamp;
    }

    public void setUserInfo(ZIMGenUserInfo UserInfo) {
        this.UserInfo = UserInfo;
    }

    @Override
    public String toString() {
        // The two nested fields print through their own toString methods. A default instance gives
        // ZIMGenGroupMemberInfo{MemberNickName=null,MemberRole=0,MemberAvatarUrl=null,MuteExpiredTimestamp=0,UserInfo=null,GroupEnterInfo=null,IsNullFromJava=false}.
        return "ZIMGenGroupMemberInfo{" + "MemberNickName=" + this.MemberNickName + "," + "MemberRole=" + this.MemberRole + "," + "MemberAvatarUrl=" + this.MemberAvatarUrl + "," + "MuteExpiredTimestamp=" + this.MuteExpiredTimestamp + "," + "UserInfo=" + this.UserInfo + "," + "GroupEnterInfo=" + this.GroupEnterInfo + "," + "IsNullFromJava=" + this.IsNullFromJava + "}";
    }
}
