/*
 * Options for sending a group invite application: a push configuration, a free-text Wording, an
 * offline-push boolean and a flag. Fields are public and each getter or setter maps to exactly one
 * of them without checks, so Wording may be null or empty.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenGroupInviteApplicationSendConfig {
    public ZIMGenPushConfig PushConfig;

    public String Wording;

    public boolean EnableOfflinePush;

    public boolean IsNullFromJava;

    public ZIMGenGroupInviteApplicationSendConfig() {
    }

    /**
     * Arguments go in the order PushConfig, Wording, EnableOfflinePush, IsNullFromJava.
     * ZIMGenGroupJoinApplicationSendConfig puts the boolean before the String, so a call copied
     * between the two constructors does not compile until it is reordered.
     */
    public ZIMGenGroupInviteApplicationSendConfig(ZIMGenPushConfig PushConfig, String Wording, boolean EnableOfflinePush, boolean IsNullFromJava) {
        this.PushConfig = PushConfig;
        this.Wording = Wording;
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
        return "ZIMGenGroupInviteApplicationSendConfig{" + "PushConfig=" + this.PushConfig + "," + "Wording=" + this.Wording + "," + "EnableOfflinePush=" + this.EnableOfflinePush + "," + "IsNullFromJava=" + this.IsNullFromJava + "}";
    }
}
