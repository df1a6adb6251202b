/*
 * Bundles extended data, a ZIMGenPushConfig, an offline-push flag and an IsNullFromJava flag into
 * one public, mutable holder whose getters and setters only read and write the matching fields.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenCallQuitConfig {

    public String ExtendedData;
    /**
     * Kept as a reference, so the same ZIMGenPushConfig object is shared with whoever passed it
     * in; null after the no-argument constructor.
     */
    public ZIMGenPushConfig PushConfig;
    public boolean EnableOfflinePush;
    /**
     * False after the no-argument constructor; this class only stores and returns it, through the
     * constructor, getter and setter.
     */
    public boolean IsNullFromJava;

    public ZIMGenCallQuitConfig() {
    }

    public ZIMGenCallQuitConfig(String extendedData, ZIMGenPushConfig pushConfig, boolean enableOfflinePush, boolean isNullFromJava) {
        this.ExtendedData = extendedData;
        this.PushConfig = pushConfig;
        this.EnableOfflinePush = enableOfflinePush;
        this.IsNullFromJava = isNullFromJava;
    }

    public boolean getEnableOfflinePush() {
        return this.EnableOfflinePush;
    }

    public String getExtendedData() {
        return this.ExtendedData;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public ZIMGenPushConfig getPushConfig() {
        return this.PushConfig;
    }

    public void setEnableOfflinePush(boolean enableOfflinePush) {
        this.EnableOfflinePush = enableOfflinePush;
    }

    public void setExtendedData(String extendedData) {
        this.ExtendedData = extendedData;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }

    public void setPushConfig(ZIMGenPushConfig pushConfig) {
        this.PushConfig = pushConfig;
    }

    public String toString() {
        // PushConfig is printed through its own toString, or as "null" when unset.
        return "ZIMGenCallQuitConfig{ExtendedData="+ExtendedData+",PushConfig="+PushConfig+",EnableOfflinePush="+EnableOfflinePush+",IsNullFromJava="+IsNullFromJava+"}";
    }
}
