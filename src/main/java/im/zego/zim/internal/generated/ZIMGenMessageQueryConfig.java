/*
 * Bundles the settings for a message query as public fields with getters and setters: a
 * ZIMGenMessage reference, a count, a Reverse flag and IsNullFromJava. The class is public, unlike
 * several of its neighbours, so code outside this package can build it.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenMessageQueryConfig {
    /**
     * NextMessage stores the very object passed in, not a copy, and is null in a default instance;
     * toString prints it through that object's own toString.
     */
    public ZIMGenMessage NextMessage;
    /**
     * Count has no bounds check, so zero or negative values are stored unchanged.
     */
    public int Count;
    public boolean Reverse;
    public boolean IsNullFromJava;

    public ZIMGenMessageQueryConfig() {

    }

    public ZIMGenMessageQueryConfig(ZIMGenMessage NextMessage, int Count, boolean Reverse, boolean IsNullFromJava) {
        this.NextMessage = NextMessage;
        this.Count = Count;
        this.Reverse = Reverse;
        this.IsNullFromJava = IsNullFromJava;
    }

    public ZIMGenMessage getNextMessage() {
        return this.NextMessage;
    }

    public int getCount() {
        return this.Count;
    }

    public boolean getReverse() {
        return this.Reverse;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public void setNextMessage(ZIMGenMessage NextMessage) {
        this.NextMessage = NextMessage;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public void setReverse(boolean Reverse) {
        this.Reverse = Reverse;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    @Override
    public String toString() {
        return "ZIMGenMessageQueryConfig{" +
                "NextMessage=" + this.NextMessage +
                ",Count=" + this.Count +
                ",Reverse=" + this.Reverse +
                ",IsNullFromJava=" + this.IsNullFromJava +
                "}";
    }
}
