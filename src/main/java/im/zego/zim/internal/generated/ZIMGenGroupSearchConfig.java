/*
 * Holds the settings for a group search: Count and NextFlag ints, a list of keyword strings, two
 * booleans, and an IsNullFromJava flag. The two booleans state whether member user names and
 * member nicknames are matched too. The fields are those of ZIMGenGroupMemberSearchConfig plus the
 * extra user-name flag. Values enter through the six-argument constructor or the setters and leave
 * unchanged through the getters and toString.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

public final
class ZIMGenGroupSearchConfig
{
    public int Count;
    public int NextFlag;
    /**
     * Stored by reference. A null or empty list is accepted here without complaint.
     */
    public ArrayList<String> Keywords;
    public boolean IsAlsoMatchGroupMemberUserName;
    public boolean IsAlsoMatchGroupMemberNickname;
    public boolean IsNullFromJava;

    public ZIMGenGroupSearchConfig(){}

    /**
     * Argument order matters: the user-name flag comes before the nickname flag. Both are
     * booleans, so swapping them still compiles but changes which matches are enabled.
     */
    public ZIMGenGroupSearchConfig(
        int Count, 
        int NextFlag, 
        ArrayList<String> Keywords, 
        boolean IsAlsoMatchGroupMemberUserName, 
        boolean IsAlsoMatchGroupMemberNickname, 
        boolean IsNullFromJava
    )
    {
        this.Count = Count;
        this.NextFlag = NextFlag;
        this.Keywords = Keywords;
        this.IsAlsoMatchGroupMemberUserName = IsAlsoMatchGroupMemberUserName;
        this.IsAlsoMatchGroupMemberNickname = IsAlsoMatchGroupMemberNickname;
        this.IsNullFromJava = IsNullFromJava;
    }

    public int getCount(){ return this.Count; }

    public boolean getIsAlsoMatchGroupMemberNickname(){ return this.IsAlsoMatchGroupMemberNickname; }

    public boolean getIsAlsoMatchGroupMemberUserName(){ return this.IsAlsoMatchGroupMemberUserName; }

    public boolean getIsNullFromJava(){ return this.IsNullFromJava; }

    public ArrayList<String> getKeywords(){ return this.Keywords; }

    public int getNextFlag(){ return this.NextFlag; }

    public void setCount(int param){ this.Count = param; }

    public void setIsAlsoMatchGroupMemberNickname(boolean param){ this.IsAlsoMatchGroupMemberNickname = param; }

    public void setIsAlsoMatchGroupMemberUserName(boolean param){ this.IsAlsoMatchGroupMemberUserName = param; }

    public void setIsNullFromJava(boolean param){ this.IsNullFromJava = param; }

    public void setKeywords(ArrayList<String> param){ this.Keywords = param; }

    public void setNextFlag(int param){ this.NextFlag = param; }

    /**
     * Fields print in declaration order. With the user-name flag true and the nickname flag false,
     * the text reads IsAlsoMatchGroupMemberUserName=true,IsAlsoMatchGroupMemberNickname=false
     * between Keywords and IsNullFromJava.
     */
    public String toString()
    {
        String ret = "ZIMGenGroupSearchConfig{";
        ret += "Count=" + Count + ",";
        ret += "NextFlag=" + NextFlag + ",";
        ret += "Keywords=" + Keywords + ",";
        ret += "IsAlsoMatchGroupMemberUserName=" + IsAlsoMatchGroupMemberUserName + ",";
        ret += "IsAlsoMatchGroupMemberNickname=" + IsAlsoMatchGroupMemberNickname + ",";
        ret += "IsNullFromJava=" + IsNullFromJava + "}";
        return ret;
    }
}
