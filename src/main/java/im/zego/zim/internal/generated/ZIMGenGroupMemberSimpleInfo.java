/*
 * Carries one group member as a nested ZIMGenUserInfo plus a nickname string, an int role and a
 * boolean flag. The class is package-private, so only code in this package builds or reads it,
 * through either constructor and the plain getters and setters.
 */
package im.zego.zim.internal.generated;

final
class ZIMGenGroupMemberSimpleInfo
{
    public ZIMGenUserInfo BaseInfo;
    public String MemberNickname;
    public int MemberRole;
    public boolean IsNullFromJava;

    public ZIMGenGroupMemberSimpleInfo(){}

    /**
     * Assigns the BaseInfo reference directly, so this object and the caller share the same
     * ZIMGenUserInfo instance.
     */
    public ZIMGenGroupMemberSimpleInfo(
        ZIMGenUserInfo BaseInfo, 
        String MemberNickname, 
        int MemberRole, 
        boolean IsNullFromJava
    )
    {
        this.BaseInfo = BaseInfo;
        this.MemberNickname = MemberNickname;
        this.MemberRole = MemberRole;
        this.IsNullFromJava = IsNullFromJava;
    }

    public ZIMGenUserInfo getBaseInfo(){ return this.BaseInfo; }

    public boolean getIsNullFromJava(){ return this.IsNullFromJava; }

    public String getMemberNickname(){ return this.MemberNickname; }

    public int getMemberRole(){ return this.MemberRole; }

    public void setBaseInfo(ZIMGenUserInfo param){ this.BaseInfo = param; }

    public void setIsNullFromJava(boolean param){ this.IsNullFromJava = param; }

    public void setMemberNickname(String param){ this.MemberNickname = param; }

    public void setMemberRole(int param){ this.MemberRole = param; }

    /**
     * BaseInfo is printed through its own toString, or as "null" when unset, inside the braces.
     */
    public String toString()
    {
        String ret = "ZIMGenGroupMemberSimpleInfo{";
        ret += "BaseInfo=" + BaseInfo + ",";
        ret += "MemberNickname=" + MemberNickname + ",";
        ret += "MemberRole=" + MemberRole + ",";
        ret += "IsNullFromJava=" + IsNullFromJava + "}";
        return ret;
    }
}
