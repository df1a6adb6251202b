/*
 * Bundles the options for inviting more users into a call as public fields with getters and
 * setters that check nothing. PushConfig is held by reference and EnableOfflinePush is kept as a
 * separate boolean, so the two can disagree. IsNullFromJava is one more flag that is carried along
 * unchanged.
 */
package im.zego.zim.internal.generated;

/**
 * Settings for inviting more users into a call. EnableOfflinePush says whether PushConfig applies.
 */
public final class ZIMGenCallingInviteConfig {

    public ZIMGenPushConfig PushConfig;
    public boolean EnableOfflinePush;
    public boolean IsNullFromJava;

    /**
     * PushConfig stays null and both flags stay false.
     */
    public ZIMGenCallingInviteConfig() {
    }

    /**
     * Takes the arguments in field order; the last two are both booleans, so swapping them is not
     * caught by the compiler.
     */
    public ZIMGenCallingInviteConfig(ZIMGenPushConfig PushConfig, boolean EnableOfflinePush, boolean IsNullFromJava) {
        this.PushConfig = PushConfig;
        this.EnableOfflinePush = EnableOfflinePush;
        this.IsNullFromJava = IsNullFromJava;
    }

    public ZIMGenPushConfig getPushConfig() {
        return this.PushConfig;
    }

    public boolean getEnableOfflinePush() {
        return this.EnableOfflinePush;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public void setPushConfig(ZIMGenPushConfig PushConfig) {
        this.PushConfig = PushConfig;
    }

    public void setEnableOfflinePush(boolean EnableOfflinePush) {
        this.EnableOfflinePush = EnableOfflinePush;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * PushConfig is printed through its own toString, or as null when unset.
     */
    @Override
    public String toString() {
        return "ZIMGenCallingInviteConfig{" +
                "PushConfig=" + this.PushConfig +
                ",EnableOfflinePush=" + this.EnableOfflinePush +
                ",IsNullFromJava=" + this.IsNullFromJava +
                "}";
    }
}
