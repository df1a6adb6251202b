/*
 * Holds the mute length for a group member as an int Duration plus a flag, with direct accessors
 * and a toString. Duration is stored unchecked, so 0 or a negative value passes through. The
 * default constructor sets it to 0.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenGroupMemberMuteConfig {
    public int Duration;

    public boolean IsNullFromJava;

    public ZIMGenGroupMemberMuteConfig() {
    }

    public ZIMGenGroupMemberMuteConfig(int Duration, boolean IsNullFromJava) {
        this.Duration = Duration;
        this.IsNullFromJava = IsNullFromJava;
    }

    public int getDuration() {
        return this.Duration;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public void setDuration(int Duration) {
        this.Duration = Duration;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    @Override
    public String toString() {
        return "ZIMGenGroupMemberMuteConfig{" + "Duration=" + this.Duration + "," + "IsNullFromJava=" + this.IsNullFromJava + "}";
    }
}
