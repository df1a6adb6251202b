/*
 * Holds the integer Type used when deleting a friend and an IsNullFromJava flag, with public
 * fields backing a getter and setter for each.
 */
package im.zego.zim.internal.generated;

/**
 * 删除好友请求配置
 */
public final class ZIMGenFriendDeleteConfig {
    /**
     * 删除好友的方式
     */
    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    /**
     * Stored without a range check, and a no-arg instance carries 0.
     */
    public int Type;

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public boolean IsNullFromJava;

    public ZIMGenFriendDeleteConfig() {
    }

    /**
     * Assigns both values exactly as passed, in the same order as the fields.
     */
    public ZIMGenFriendDeleteConfig(int Type, boolean IsNullFromJava) {
        this.Type = Type;
        this.IsNullFromJava = IsNullFromJava;
    }


    @Override
    public String toString() {
        return "ZIMGenFriendDeleteConfig{" +
                "Type=" + Type + "," +
                "IsNullFromJava=" + IsNullFromJava +
                "}";
    }
}
