/*
 * Holds a group's advanced settings in seven public fields: a notice string, a string-to-string
 * attribute map, four int settings and a boolean flag. Each getter and setter reads or writes
 * exactly one field, so the fields and the accessors are two views of the same state. Nothing
 * validates the values. The no-argument constructor leaves the string and the map null, the ints 0
 * and the flag false. The full constructor fills all seven fields at once, and toString renders
 * every field.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

public final class ZIMGenGroupAdvancedConfig {
    public String GroupNotice;

    /**
     * Kept by reference: the constructor, the setter and the getter all pass the same HashMap
     * object. A caller who changes the map after handing it in or reading it out therefore changes
     * this config too.
     */
    public HashMap<java.lang.String,java.lang.String> GroupAttributes;

    /**
     * Stored exactly as given with no bounds applied, so 0 or a negative count passes through
     * unchanged, as do any values of the three mode ints below.
     */
    public int MaxMemberCount;

    public int JoinMode;

    public int InviteMode;

    public int BeInviteMode;

    public boolean IsNullFromJava;

    public ZIMGenGroupAdvancedConfig() {
    }

    public ZIMGenGroupAdvancedConfig(String GroupNotice, HashMap<java.lang.String,java.lang.String> GroupAttributes, int MaxMemberCount, int JoinMode, int InviteMode, int BeInviteMode, boolean IsNullFromJava) {
        this.GroupNotice = GroupNotice;
        this.GroupAttributes = GroupAttributes;
        this.MaxMemberCount = MaxMemberCount;
        this.JoinMode = JoinMode;
        this.InviteMode = InviteMode;
        this.BeInviteMode = BeInviteMode;
        this.IsNullFromJava = IsNullFromJava;
    }

    public int getBeInviteMode() {
        return this.BeInviteMode;
    }

    public HashMap<java.lang.String,java.lang.String> getGroupAttributes() {
        return this.GroupAttributes;
    }

    public String getGroupNotice() {
        return this.GroupNotice;
    }

    public int getInviteMode() {
        return this.InviteMode;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public int getJoinMode() {
        return this.JoinMode;
    }

    public int getMaxMemberCount() {
        return this.MaxMemberCount;
    }

    public void setBeInviteMode(int BeInviteMode) {
        this.BeInviteMode = BeInviteMode;
    }

    public void setGroupAttributes(HashMap<java.lang.String,java.lang.String> GroupAttributes) {
        this.GroupAttributes = GroupAttributes;
    }

    public void setGroupNotice(String GroupNotice) {
        this.GroupNotice = GroupNotice;
    }

    public void setInviteMode(int InviteMode) {
        this.InviteMode = InviteMode;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public void setJoinMode(int JoinMode) {
        this.JoinMode = JoinMode;
    }

    public void setMaxMemberCount(int MaxMemberCount) {
        this.MaxMemberCount = MaxMemberCount;
    }

    @Override
    public String toString() {
        // Joins the fields with commas inside braces, and null references print as null. A default
        // instance gives
        // ZIMGenGroupAdvancedConfig{GroupNotice=null,GroupAttributes=null,MaxMemberCount=0,JoinMode=0,InviteMode=0,BeInviteMode=0,IsNullFromJava=false}.
        return "ZIMGenGroupAdvancedConfig{" + "GroupNotice=" + this.GroupNotice + "," + "GroupAttributes=" + this.GroupAttributes + "," + "MaxMemberCount=" + this.MaxMemberCount + "," + "JoinMode=" + this.JoinMode + "," + "InviteMode=" + this.InviteMode + "," + "BeInviteMode=" + this.BeInviteMode + "," + "IsNullFromJava=" + this.IsNullFromJava + "}";
    }
}
