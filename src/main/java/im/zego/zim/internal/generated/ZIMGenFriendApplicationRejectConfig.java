/*
 * Holds the options for rejecting a friend application: a push configuration, an offline-push
 * switch and an IsNullFromJava flag. It mirrors the accept configuration minus the alias and
 * attribute fields, and likewise stores whatever it is given without validation or copying.
 */
package im.zego.zim.internal.generated;

/**
 * 拒绝好友申请请求配置
 */
public final class ZIMGenFriendApplicationRejectConfig {
    /**
     * 推送自定义配置
     */
    public ZIMGenPushConfig getPushConfig() {
        return PushConfig;
    }

    public void setPushConfig(ZIMGenPushConfig PushConfig) {
        this.PushConfig = PushConfig;
    }

    /**
     * May stay null, because neither the constructors nor the setter supply a default push
     * configuration.
     */
    public ZIMGenPushConfig PushConfig;
    /**
     * 是否开启离线推送
     */
    public boolean getEnableOfflinePush() {
        return EnableOfflinePush;
    }

    public void setEnableOfflinePush(boolean EnableOfflinePush) {
        this.EnableOfflinePush = EnableOfflinePush;
    }

    public boolean EnableOfflinePush;

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public boolean IsNullFromJava;

    /**
     * Leaves PushConfig null and both flags false until the setters are called.
     */
    public ZIMGenFriendApplicationRejectConfig() {
    }

    public ZIMGenFriendApplicationRejectConfig(ZIMGenPushConfig PushConfig, boolean EnableOfflinePush, boolean IsNullFromJava) {
        this.PushConfig = PushConfig;
        this.EnableOfflinePush = EnableOfflinePush;
        this.IsNullFromJava = IsNullFromJava;
    }

    @Override
    public String toString() {
        return "ZIMGenFriendApplicationRejectConfig{" +
                "PushConfig=" + PushConfig + "," +
                "EnableOfflinePush=" + EnableOfflinePush + "," +
                "IsNullFromJava=" + IsNullFromJava +
                "}";
    }
}
