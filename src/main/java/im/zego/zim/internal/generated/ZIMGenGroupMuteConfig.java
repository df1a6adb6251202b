/*
 * Bundles the mute settings supplied for a group: an int Mode, an int Duration, a list of Integer
 * roles and a boolean flag. Fields are public and mutable, and neither the constructor nor the
 * setters validate any value.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

public final
class ZIMGenGroupMuteConfig
{
    public int Mode;
    public int Duration;
    public ArrayList<Integer> Roles;
    public boolean IsNullFromJava;

    public ZIMGenGroupMuteConfig(){}

    /**
     * Roles is kept by reference, so the caller's list and this object see the same edits. A null
     * list stays null.
     */
    public ZIMGenGroupMuteConfig(
        int Mode, 
        int Duration, 
        ArrayList<Integer> Roles, 
        boolean IsNullFromJava
    )
    {
        this.Mode = Mode;
        this.Duration = Duration;
        this.Roles = Roles;
        this.IsNullFromJava = IsNullFromJava;
    }

    public int getDuration(){ return this.Duration; }

    public boolean getIsNullFromJava(){ return this.IsNullFromJava; }

    public int getMode(){ return this.Mode; }

    public ArrayList<Integer> getRoles(){ return this.Roles; }

    public void setDuration(int param){ this.Duration = param; }

    public void setIsNullFromJava(boolean param){ this.IsNullFromJava = param; }

    public void setMode(int param){ this.Mode = param; }

    public void setRoles(ArrayList<Integer> param){ this.Roles = param; }

    /**
     * Roles prints through ArrayList.toString, for example [1, 2], or as "null" when no list was
     * set.
     */
    public String toString()
    {
        String ret = "ZIMGenGroupMuteConfig{";
        ret += "Mode=" + Mode + ",";
        ret += "Duration=" + Duration + ",";
        ret += "Roles=" + Roles + ",";
        ret += "IsNullFromJava=" + IsNullFromJava + "}";
        return ret;
    }
}
