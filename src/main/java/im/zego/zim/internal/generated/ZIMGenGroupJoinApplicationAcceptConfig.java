/*
 * Options for accepting a group join application: a push configuration, an offline-push boolean
 * and a flag, held in public fields with one getter and setter each. No accessor validates or
 * links the fields, so any mix of values is stored as given. The default constructor leaves
 * PushConfig null and the booleans false, and toString prints PushConfig through its own toString.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenGroupJoinApplicationAcceptConfig {
    /**
     * Held by reference, so changes to the passed object after construction show up here.
     */
    public ZIMGenPushConfig PushConfig;

    public boolean EnableOfflinePush;

    public boolean IsNullFromJava;

    public ZIMGenGroupJoinApplicationAcceptConfig() {
    }

    public ZIMGenGroupJoinApplicationAcceptConfig(ZIMGenPushConfig PushConfig, boolean EnableOfflinePush, boolean IsNullFromJava) {
        this.PushConfig = PushConfig;
        this.EnableOfflinePush = EnableOfflinePush;
        this.IsNullFromJava = IsNullFromJava;
    }

    public boolean getEnableOfflinePush() {
        return this.EnableOfflinePush;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public ZIMGenPushConfig getPushConfig() {
        return this.PushConfig;
    }

    public void setEnableOfflinePush(boolean EnableOfflinePush) {
        this.EnableOfflinePush = EnableOfflinePush;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public void setPushConfig(ZIMGenPushConfig PushConfig) {
        this.PushConfig = PushConfig;
    }

    @Override
    public String toString() {
        return "ZIMGenGroupJoinApplicationAcceptConfig{" + "PushConfig=" + this.PushConfig + "," + "EnableOfflinePush=" + this.EnableOfflinePush + "," + "IsNullFromJava=" + this.IsNullFromJava + "}";
    }
}
