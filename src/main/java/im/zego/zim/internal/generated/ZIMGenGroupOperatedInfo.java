/*
 * Combines a full ZIMGenGroupMemberInfo with separate user ID, user name, nickname and role
 * fields, and carries no IsNullFromJava flag. The flat fields and OperatedUserInfo are set
 * independently. Nothing in the class keeps them in step with each other, so a maintainer must
 * fill both sides when they are meant to agree.
 */
package im.zego.zim.internal.generated;

final
class ZIMGenGroupOperatedInfo
{
    public ZIMGenGroupMemberInfo OperatedUserInfo;
    public String UserId;
    public String UserName;
    public String MemberNickName;
    public int MemberRole;

    public ZIMGenGroupOperatedInfo(){}

    /**
     * Each argument is stored as given. A UserId that differs from the one inside OperatedUserInfo
     * is not detected here.
     */
    public ZIMGenGroupOperatedInfo(
        ZIMGenGroupMemberInfo OperatedUserInfo, 
        String UserId, 
        String UserName, 
        String MemberNickName, 
        int MemberRole
    )
    {
        this.OperatedUserInfo = OperatedUserInfo;
        this.UserId = UserId;
        this.UserName = UserName;
        this.MemberNickName = MemberNickName;
        this.MemberRole = MemberRole;
    }

    public String getMemberNickName(){ return this.MemberNickName; }

    public int getMemberRole(){ return this.MemberRole; }

    public ZIMGenGroupMemberInfo getOperatedUserInfo(){ return this.OperatedUserInfo; }

    public String getUserId(){ return this.UserId; }

    public String getUserName(){ return this.UserName; }

    public void setMemberNickName(String param){ this.MemberNickName = param; }

    public void setMemberRole(int param){ this.MemberRole = param; }

    public void setOperatedUserInfo(ZIMGenGroupMemberInfo param){ this.OperatedUserInfo = param; }

    public void setUserId(String param){ this.UserId = param; }

    public void setUserName(String param){ this.UserName = param; }

    /**
     * OperatedUserInfo is printed through its own toString first, then the four flat fields, so
     * the nested object and the flat values can be compared on one line.
     */
    public String toString()
    {
        String ret = "ZIMGenGroupOperatedInfo{";
        ret += "OperatedUserInfo=" + OperatedUserInfo + ",";
        ret += "UserId=" + UserId + ",";
        ret += "UserName=" + UserName + ",";
        ret += "MemberNickName=" + MemberNickName + ",";
        ret += "MemberRole=" + MemberRole + "}";
        return ret;
    }
}
