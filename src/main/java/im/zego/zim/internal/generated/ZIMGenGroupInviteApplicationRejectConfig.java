/*
 * Options for rejecting a group invite application, with the same three fields as the accept
 * variant. Each accessor touches one field, so PushConfig and EnableOfflinePush can be set in any
 * combination, including a null PushConfig with the boolean true. A fresh instance from the
 * default constructor has PushConfig null and both booleans false.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenGroupInviteApplicationRejectConfig {
    /**
     * Printed by toString through its own toString, or as null when absent. The object is held by
     * reference, not copied.
     */
    public ZIMGenPushConfig PushConfig;

    public boolean EnableOfflinePush;

    public boolean IsNullFromJava;

    public ZIMGenGroupInviteApplicationRejectConfig() {
    }

    public ZIMGenGroupInviteApplicationRejectConfig(ZIMGenPushConfig PushConfig, boolean EnableOfflinePush, boolean IsNullFromJava) {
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
        return "ZIMGenGroupInviteApplicationRejectConfig{" + "PushConfig=" + this.PushConfig + "," + "EnableOfflinePush=" + this.EnableOfflinePush + "," + "IsNullFromJava=" + this.IsNullFromJava + "}";
    }
}
