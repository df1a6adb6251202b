/*
 * Describes a group's mute state as an int Mode, a long ExpiredTimestamp, a list of Integer roles
 * and a boolean flag. It mirrors ZIMGenGroupMuteConfig, except that the second value is a long
 * named as an expiry time rather than an int duration, and the class is package-private.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final
class ZIMGenGroupMuteInfo
{
    public int Mode;
    /**
     * Declared long, not int, so values above 2147483647 fit without overflow.
     */
    public long ExpiredTimestamp;
    public ArrayList<Integer> Roles;
    public boolean IsNullFromJava;

    public ZIMGenGroupMuteInfo(){}

    public ZIMGenGroupMuteInfo(
        int Mode, 
        long ExpiredTimestamp, 
        ArrayList<Integer> Roles, 
        boolean IsNullFromJava
    )
    {
        this.Mode = Mode;
        this.ExpiredTimestamp = ExpiredTimestamp;
        this.Roles = Roles;
        this.IsNullFromJava = IsNullFromJava;
    }

    public long getExpiredTimestamp(){ return this.ExpiredTimestamp; }

    public boolean getIsNullFromJava(){ return this.IsNullFromJava; }

    public int getMode(){ return this.Mode; }

    public ArrayList<Integer> getRoles(){ return this.Roles; }

    public void setExpiredTimestamp(long param){ this.ExpiredTimestamp = param; }

    public void setIsNullFromJava(boolean param){ this.IsNullFromJava = param; }

    public void setMode(int param){ this.Mode = param; }

    public void setRoles(ArrayList<Integer> param){ this.Roles = param; }

    /**
     * A default instance prints Mode=0, ExpiredTimestamp=0 and Roles=null.
     */
    public String toString()
    {
        String ret = "ZIMGenGroupMuteInfo{";
        ret += "Mode=" + Mode + ",";
        ret += "ExpiredTimestamp=" + ExpiredTimestamp + ",";
        ret += "Roles=" + Roles + ",";
        ret += "IsNullFromJava=" + IsNullFromJava + "}";
        return ret;
    }
}
