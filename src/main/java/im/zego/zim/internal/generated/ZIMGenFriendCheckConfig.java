/*
 * Holds an integer Type that chooses the kind of friend relationship check, plus an IsNullFromJava
 * flag, each readable through its public field or its getter.
 */
package im.zego.zim.internal.generated;

/**
 * 好友关系校验配置
 */
public final class ZIMGenFriendCheckConfig {
    /**
     * 好友关系判断的方式
     */
    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    /**
     * Any int is accepted, and the no-arg constructor leaves it at 0.
     */
    public int Type;

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public boolean IsNullFromJava;

    public ZIMGenFriendCheckConfig() {
    }

    public ZIMGenFriendCheckConfig(int Type, boolean IsNullFromJava) {
        this.Type = Type;
        this.IsNullFromJava = IsNullFromJava;
    }


    @Override
    public String toString() {
        // A default instance prints ZIMGenFriendCheckConfig{Type=0,IsNullFromJava=false}.
        return "ZIMGenFriendCheckConfig{" +
                "Type=" + Type + "," +
                "IsNullFromJava=" + IsNullFromJava +
                "}";
    }
}
