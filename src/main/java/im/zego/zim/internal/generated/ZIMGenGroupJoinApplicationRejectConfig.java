/*
 * Options for rejecting a group join application, shaped like the accept variant: a push
 * configuration, an offline-push boolean and a flag. Each accessor reads or writes a single public
 * field without checks, so a null PushConfig is allowed even when EnableOfflinePush is true. A
 * default instance holds null and false values throughout.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenGroupJoinApplicationRejectConfig {
    /**
     * Stored by reference and printed by toString through its own toString, or as null.
     */
    public ZIMGenPushConfig PushConfig;

    public boolean EnableOfflinePush;

    public boolean IsNullFromJava;

    public ZIMGenGroupJoinApplicationRejectConfig() {
    }

    public ZIMGenGroupJoinApplicationRejectConfig(ZIMGenPushConfig PushConfig, boolean EnableOfflinePush, boolean IsNullFromJava) {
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
        return "ZIMGenGroupJoinApplicationRejectConfig{" + "PushConfig=" + this.PushConfig + "," + "EnableOfflinePush=" + this.EnableOfflinePush + "," + "IsNullFromJava=" + this.IsNullFromJava + "}";
    }
}
