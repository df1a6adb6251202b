/*
 * Holds paging options for listing friends: a Count per page, a NextFlag for the next page and an
 * IsNullFromJava flag, each a public field with a getter and setter over it.
 */
package im.zego.zim.internal.generated;

/**
 * 好友列表查询配置
 */
public final class ZIMGenFriendListQueryConfig {
    /**
     * 查询时，每页返回的数量
     */
    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    /**
     * No minimum or maximum is enforced, so zero or negative counts are stored as given.
     */
    public int Count;
    /**
     * 查询时下一页的标记
     */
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

    public ZIMGenFriendListQueryConfig() {
    }

    public ZIMGenFriendListQueryConfig(int Count, int NextFlag, boolean IsNullFromJava) {
        this.Count = Count;
        this.NextFlag = NextFlag;
        this.IsNullFromJava = IsNullFromJava;
    }


    @Override
    public String toString() {
        // A default instance prints
        // ZIMGenFriendListQueryConfig{Count=0,NextFlag=0,IsNullFromJava=false}.
        return "ZIMGenFriendListQueryConfig{" +
                "Count=" + Count + "," +
                "NextFlag=" + NextFlag + "," +
                "IsNullFromJava=" + IsNullFromJava +
                "}";
    }
}
