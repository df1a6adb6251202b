/*
 * Collects options for revoking a message: a ZIMGenPushConfig, a revoke extended data String, an
 * EnableOfflinePush flag and IsNullFromJava. The class is public, with public fields, getters and
 * setters. It does not tie EnableOfflinePush to whether PushConfig is set.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenMessageRevokeConfig {
    /**
     * PushConfig is the same object passed in and is null in a default instance; toString prints
     * it through its own toString, or as null.
     */
    public ZIMGenPushConfig PushConfig;
    /**
     * RevokeExtendedData is kept exactly as given, with no length or format check.
     */
    public String RevokeExtendedData;
    public boolean EnableOfflinePush;
    public boolean IsNullFromJava;

    public ZIMGenMessageRevokeConfig() {

    }

    public ZIMGenMessageRevokeConfig(ZIMGenPushConfig PushConfig, String RevokeExtendedData, boolean EnableOfflinePush,
                                     boolean IsNullFromJava) {
        this.PushConfig = PushConfig;
        this.RevokeExtendedData = RevokeExtendedData;
        this.EnableOfflinePush = EnableOfflinePush;
        this.IsNullFromJava = IsNullFromJava;
    }

    public ZIMGenPushConfig getPushConfig() {
        return this.PushConfig;
    }

    public String getRevokeExtendedData() {
        return this.RevokeExtendedData;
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

    public void setRevokeExtendedData(String RevokeExtendedData) {
        this.RevokeExtendedData = RevokeExtendedData;
    }

    public void setEnableOfflinePush(boolean EnableOfflinePush) {
        this.EnableOfflinePush = EnableOfflinePush;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    @Override
    public String toString() {
        return "ZIMGenMessageRevokeConfig{" +
                "PushConfig=" + this.PushConfig +
                ",RevokeExtendedData=" + this.RevokeExtendedData +
                ",EnableOfflinePush=" + this.EnableOfflinePush +
                ",IsNullFromJava=" + this.IsNullFromJava +
                "}";
    }
}
