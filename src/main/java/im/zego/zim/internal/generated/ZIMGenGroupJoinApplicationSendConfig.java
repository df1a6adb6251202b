/*
 * Options for sending a group join application: a push configuration, an offline-push boolean, a
 * free-text Wording and a flag. The fields are public and the accessors do no checks, so Wording
 * may be null or empty and PushConfig may be null. A default instance has both references null and
 * both booleans false.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenGroupJoinApplicationSendConfig {
    public ZIMGenPushConfig PushConfig;

    public boolean EnableOfflinePush;

    public String Wording;

    public boolean IsNullFromJava;

    public ZIMGenGroupJoinApplicationSendConfig() {
    }

    /**
     * Arguments go in the order PushConfig, EnableOfflinePush, Wording, IsNullFromJava. The
     * invite-send config puts Wording second, so a call copied between the two constructors must
     * be reordered before it compiles.
     */
    public ZIMGenGroupJoinApplicationSendConfig(ZIMGenPushConfig PushConfig, boolean EnableOfflinePush, String Wording, boolean IsNullFromJava) {
        this.PushConfig = PushConfig;
        this.EnableOfflinePush = EnableOfflinePush;
        this.Wording = Wording;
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

    public String getWording() {
        return this.Wording;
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

    public void setWording(String Wording) {
        this.Wording = Wording;
    }

    @Override
    public String toString() {
        return "ZIMGenGroupJoinApplicationSendConfig{" + "PushConfig=" + this.PushConfig + "," + "EnableOfflinePush=" + this.EnableOfflinePush + "," + "Wording=" + this.Wording + "," + "IsNullFromJava=" + this.IsNullFromJava + "}";
    }
}
