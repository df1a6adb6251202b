/*
 * Paging options for a muted-member list query: a long NextFlag, an int Count and a flag. The
 * accessors read and write the public fields with no checks, and the default constructor sets
 * NextFlag and Count to 0.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenGroupMemberMutedListQueryConfig {
    /**
     * A long here, unlike the int NextFlag in ZIMGenGroupMemberQueryConfig. Values above
     * 2147483647 fit only in this class.
     */
    public long NextFlag;

    public int Count;

    public boolean IsNullFromJava;

    public ZIMGenGroupMemberMutedListQueryConfig() {
    }

    public ZIMGenGroupMemberMutedListQueryConfig(long NextFlag, int Count, boolean IsNullFromJava) {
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

    public long getNextFlag() {
        return this.NextFlag;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public void setNextFlag(long NextFlag) {
        this.NextFlag = NextFlag;
    }

    @Override
    public String toString() {
        return "ZIMGenGroupMemberMutedListQueryConfig{" + "NextFlag=" + this.NextFlag + "," + "Count=" + this.Count + "," + "IsNullFromJava=" + this.IsNullFromJava + "}";
    }
}
