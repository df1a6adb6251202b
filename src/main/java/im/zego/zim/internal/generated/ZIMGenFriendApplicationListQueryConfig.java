/*
 * Holds paging options for listing friend applications: a page size Count, a NextFlag cursor and
 * an IsNullFromJava flag, each exposed as both a public field and a getter and setter pair over
 * that field.
 */
package im.zego.zim.internal.generated;

/**
 * 好友申请记录列表查询配置
 */
public final class ZIMGenFriendApplicationListQueryConfig {
    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    /**
     * Count is not checked, so zero or a negative value is stored unchanged.
     */
    public int Count;
    public int getNextFlag() {
        return NextFlag;
    }

    public void setNextFlag(int NextFlag) {
        this.NextFlag = NextFlag;
    }

    public int NextFlag;

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public boolean IsNullFromJava;

    public ZIMGenFriendApplicationListQueryConfig() {
    }

    public ZIMGenFriendApplicationListQueryConfig(int Count, int NextFlag, boolean IsNullFromJava) {
        this.Count = Count;
        this.NextFlag = NextFlag;
        this.IsNullFromJava = IsNullFromJava;
    }


    @Override
    public String toString() {
        // A no-arg instance prints
        // ZIMGenFriendApplicationListQueryConfig{Count=0,NextFlag=0,IsNullFromJava=false}.
        return "ZIMGenFriendApplicationListQueryConfig{" +
                "Count=" + Count + "," +
                "NextFlag=" + NextFlag + "," +
                "IsNullFromJava=" + IsNullFromJava +
                "}";
    }
}
