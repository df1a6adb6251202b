/*
 * Holds the settings for a group member search in public, mutable fields: two ints, Count and
 * NextFlag, a list of keyword strings, and two booleans. Values arrive through the all-fields
 * constructor, or through the setters after the empty constructor. The getters and toString read
 * them back unchanged. Nothing is checked or copied, so Keywords refers to the same list object
 * the caller passed in.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

public final
class ZIMGenGroupMemberSearchConfig
{
    public int Count;
    public int NextFlag;
    public ArrayList<String> Keywords;
    public boolean IsAlsoMatchGroupMemberNickname;
    public boolean IsNullFromJava;

    /**
     * Leaves Count and NextFlag at 0, Keywords at null and both booleans at false until a setter
     * assigns them.
     */
    public ZIMGenGroupMemberSearchConfig(){}

    /**
     * Stores each argument as given, with no range or null check. Keywords keeps the caller's list
     * reference, so later edits to that list show through here.
     */
    public ZIMGenGroupMemberSearchConfig(
        int Count, 
        int NextFlag, 
        ArrayList<String> Keywords, 
        boolean IsAlsoMatchGroupMemberNickname, 
        boolean IsNullFromJava
    )
    {
        this.Count = Count;
        this.NextFlag = NextFlag;
        this.Keywords = Keywords;
        this.IsAlsoMatchGroupMemberNickname = IsAlsoMatchGroupMemberNickname;
        this.IsNullFromJava = IsNullFromJava;
    }

    public int getCount(){ return this.Count; }

    public boolean getIsAlsoMatchGroupMemberNickname(){ return this.IsAlsoMatchGroupMemberNickname; }

    public boolean getIsNullFromJava(){ return this.IsNullFromJava; }

    public ArrayList<String> getKeywords(){ return this.Keywords; }

    public int getNextFlag(){ return this.NextFlag; }

    public void setCount(int param){ this.Count = param; }

    public void setIsAlsoMatchGroupMemberNickname(boolean param){ this.IsAlsoMatchGroupMemberNickname = param; }

    public void setIsNullFromJava(boolean param){ this.IsNullFromJava = param; }

    public void setKeywords(ArrayList<String> param){ this.Keywords = param; }

    public void setNextFlag(int param){ this.NextFlag = param; }

    /**
     * Builds a one-line dump by repeated string concatenation. A null Keywords prints as "null",
     * and a list prints through ArrayList.toString, for example [a, b].
     */
    public String toString()
    {
        String ret = "ZIMGenGroupMemberSearchConfig{";
        ret += "Count=" + Count + ",";
        ret += "NextFlag=" + NextFlag + ",";
        ret += "Keywords=" + Keywords + ",";
        ret += "IsAlsoMatchGroupMemberNickname=" + IsAlsoMatchGroupMemberNickname + ",";
        ret += "IsNullFromJava=" + IsNullFromJava + "}";
        return ret;
    }
}
