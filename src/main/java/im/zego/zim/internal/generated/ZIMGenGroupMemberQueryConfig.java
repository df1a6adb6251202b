/*
 * Paging options for a group member query: an int NextFlag, an int Count and a flag, in public
 * fields with plain accessors. Nothing bounds either int, and both start at 0 with the default
 * constructor.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenGroupMemberQueryConfig {
    public int NextFlag;

    public int Count;

    public boolean IsNullFromJava;

    public ZIMGenGroupMemberQueryConfig() {
    }

    /**
     * NextFlag comes first and Count second. Both are ints, so swapping the two arguments still
     * compiles and silently stores each value in the other field.
     */
    public ZIMGenGroupMemberQueryConfig(int NextFlag, int Count, boolean IsNullFromJava) {
        this.NextFlag = NextFlag;
        this.Count = Count;
        this.IsNullFromJava = IsNullFromJava;
    }

    public int getCount() {
        return this.Count;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public int getNextFlag() {
        return this.NextFlag;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public void setNextFlag(int NextFlag) {
        this.NextFlag = NextFlag;
    }

    @Override
    public String toString() {
        return "ZIMGenGroupMemberQueryConfig{" + "NextFlag=" + this.NextFlag + "," + "Count=" + this.Count + "," + "IsNullFromJava=" + this.IsNullFromJava + "}";
    }
}
