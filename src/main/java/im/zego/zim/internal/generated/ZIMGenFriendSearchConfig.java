/*
 * Holds the options for searching friends: a page Count and NextFlag, a keyword list, a switch to
 * also match friend aliases, and an IsNullFromJava flag. Each value is a public field that its
 * getter and setter read and write directly, and nothing validates or copies the inputs.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

/**
 * 搜索好友配置
 */
public final class ZIMGenFriendSearchConfig {
    /**
     * 每页查询记录数
     */
    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public int Count;
    /**
     * 下一页标志
     */
    public int getNextFlag() {
        return NextFlag;
    }

    public void setNextFlag(int NextFlag) {
        this.NextFlag = NextFlag;
    }

    public int NextFlag;
    /**
     * 查询的关键字列表集合
     */
    public ArrayList<String> getKeywords() {
        return Keywords;
    }

    public void setKeywords(ArrayList<String> Keywords) {
        this.Keywords = Keywords;
    }

    /**
     * The setter keeps the caller's ArrayList, so later edits to that list show up here; the list
     * may also be null or empty, which this class does not reject.
     */
    public ArrayList<String> Keywords;
    /**
     * 是否同时匹配好友别名
     */
    public boolean getIsAlsoMatchFriendAlias() {
        return IsAlsoMatchFriendAlias;
    }

    public void setIsAlsoMatchFriendAlias(boolean IsAlsoMatchFriendAlias) {
        this.IsAlsoMatchFriendAlias = IsAlsoMatchFriendAlias;
    }

    public boolean IsAlsoMatchFriendAlias;

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public boolean IsNullFromJava;

    public ZIMGenFriendSearchConfig() {
    }

    public ZIMGenFriendSearchConfig(int Count, int NextFlag, ArrayList<String> Keywords, boolean IsAlsoMatchFriendAlias, boolean IsNullFromJava) {
        this.Count = Count;
        this.NextFlag = NextFlag;
        this.Keywords = Keywords;
        this.IsAlsoMatchFriendAlias = IsAlsoMatchFriendAlias;
        this.IsNullFromJava = IsNullFromJava;
    }


    @Override
    public String toString() {
        // Keywords prints in list form, so keywords a and b give Keywords=[a, b] inside the
        // braces.
        return "ZIMGenFriendSearchConfig{" +
                "Count=" + Count + "," +
                "NextFlag=" + NextFlag + "," +
                "Keywords=" + Keywords + "," +
                "IsAlsoMatchFriendAlias=" + IsAlsoMatchFriendAlias + "," +
                "IsNullFromJava=" + IsNullFromJava +
                "}";
    }
}
