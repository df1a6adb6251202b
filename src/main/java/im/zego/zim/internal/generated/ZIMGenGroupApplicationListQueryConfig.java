/*
 * Carries the two ints for one page request of a group application list, Count and NextFlag, with
 * plain accessors and a toString. Both values are stored without checks, and the default
 * constructor sets both to 0.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenGroupApplicationListQueryConfig {
    public int Count;

    public int NextFlag;

    public ZIMGenGroupApplicationListQueryConfig() {
    }

    public ZIMGenGroupApplicationListQueryConfig(int Count, int NextFlag) {
        this.Count = Count;
        this.NextFlag = NextFlag;
    }

    public int getCount() {
        return this.Count;
    }

    public int getNextFlag() {
        return this.NextFlag;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public void setNextFlag(int NextFlag) {
        this.NextFlag = NextFlag;
    }

    @Override
    public String toString() {
        return "ZIMGenGroupApplicationListQueryConfig{" + "Count=" + this.Count + "," + "NextFlag=" + this.NextFlag + "}";
    }
}
