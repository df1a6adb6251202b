/*
 * Options for accepting a group invite application: a push configuration object, an offline-push
 * boolean and a flag. The fields are independent, so setting EnableOfflinePush neither creates nor
 * clears PushConfig, and no accessor links them. The default constructor leaves PushConfig null
 * and both booleans false. toString prints PushConfig through its own toString.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenGroupInviteApplicationAcceptConfig {
    /**
     * Kept by reference, so later edits to the passed object are seen through this config.
     */
    public ZIMGenPushConfig PushConfig;

    public boolean EnableOfflinePush;

    public boolean IsNullFromJava;

    public ZIMGenGroupInviteApplicationAcceptConfig() {
    }

    public ZIMGenGroupInviteApplicationAcceptConfig(ZIMGenPushConfig PushConfig, boolean EnableOfflinePush, boolean IsNullFromJava) {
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
        return "ZIMGenGroupInviteApplicationAcceptConfig{" + "PushConfig=" + this.PushConfig + "," + "EnableOfflinePush=" + this.EnableOfflinePush + "," + "IsNullFromJava=" + this.IsNullFromJava + "}";
    }
}
