/*
 * Collects the options for adding a friend: the request wording, an alias, a string-to-string
 * attribute map and the null-marker flag, in a public mutable config.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

public final class ZIMGenFriendAddConfig {
    /**
     * Wording and Alias are both Strings and adjacent in the constructor, so passing them swapped
     * compiles and stores each in the other's field.
     */
    public String Wording;
    public String Alias;
    /**
     * A HashMap held by reference, not copied: changing the map after passing it in changes this
     * config. toString prints it in HashMap form, whose key order is not guaranteed.
     */
    public HashMap<String, String> Attributes;
    public boolean IsNullFromJava;

    public ZIMGenFriendAddConfig() {
    }

    /**
     * Assigns all four values directly. A null map stays null, since nothing substitutes an empty
     * one.
     */
    public ZIMGenFriendAddConfig(String Wording, String Alias, HashMap<String, String> Attributes, boolean IsNullFromJava) {
        this.Wording = Wording;
        this.Alias = Alias;
        this.Attributes = Attributes;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * 好友备注别名
     */
    public String getAlias() {
        return this.Alias;
    }

    /**
     * 好友扩展信息
     */
    public HashMap<String, String> getAttributes() {
        return this.Attributes;
    }

    /**
     * 是否是系统生成的空数值
     */
    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    /**
     * 好友申请理由
     */
    public String getWording() {
        return this.Wording;
    }

    /**
     * 好友备注别名
     */
    public void setAlias(String Alias) {
        this.Alias = Alias;
    }

    /**
     * 好友扩展信息
     */
    public void setAttributes(HashMap<String, String> Attributes) {
        this.Attributes = Attributes;
    }

    /**
     * 是否是系统生成的空数值
     */
    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * 好友申请理由
     */
    public void setWording(String Wording) {
        this.Wording = Wording;
    }

    @Override
    public String toString() {
        return "ZIMGenFriendAddConfig{"
                + "Wording=" + Wording
                + ",Alias=" + Alias
                + ",Attributes=" + Attributes
                + ",IsNullFromJava=" + IsNullFromJava
                + "}";
    }
}
