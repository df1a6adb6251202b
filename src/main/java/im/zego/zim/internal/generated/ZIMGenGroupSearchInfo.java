/*
 * Pairs one ZIMGenGroupInfo with a list of ZIMGenGroupMemberInfo entries, holding both by
 * reference with no null check.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final
class ZIMGenGroupSearchInfo
{
    public ZIMGenGroupInfo GroupInfo;
    public ArrayList<ZIMGenGroupMemberInfo> UserList;

    public ZIMGenGroupSearchInfo(){}

    public ZIMGenGroupSearchInfo(
        ZIMGenGroupInfo GroupInfo, 
        ArrayList<ZIMGenGroupMemberInfo> UserList
    )
    {
        this.GroupInfo = GroupInfo;
        this.UserList = UserList;
    }

    public ZIMGenGroupInfo getGroupInfo(){ return this.GroupInfo; }

    public ArrayList<ZIMGenGroupMemberInfo> getUserList(){ return this.UserList; }

    public void setGroupInfo(ZIMGenGroupInfo param){ this.GroupInfo = param; }

    public void setUserList(ArrayList<ZIMGenGroupMemberInfo> param){ this.UserList = param; }

    /**
     * An empty member list prints as UserList=[], while an unset one prints as UserList=null.
     */
    public String toString()
    {
        String ret = "ZIMGenGroupSearchInfo{";
        ret += "GroupInfo=" + GroupInfo + ",";
        ret += "UserList=" + UserList + "}";
        return ret;
    }
}
