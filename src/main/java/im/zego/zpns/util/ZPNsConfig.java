/*
 * Collects which push channels are switched on and the IDs and keys each one needs. Each enable
 * method sets its flag and stores the given credentials, and each disable method clears the flag
 * and resets that channel's strings to empty, so a disabled channel keeps no leftover values. Most
 * setters return this so calls can be chained, for example new ZPNsConfig().enableMiPush(id,
 * key).enableFCMPush(). The flags and credential strings are public, so they can also be written
 * directly, bypassing that pairing.
 */
package im.zego.zpns.util;

/**
 * # 消息推送的配置实体类
 * ## 说明如下
 * - 通过输入消息推送第三方通道的 appID 和appKey 等方式，配置打开或者关闭对应的推送通道
 */
public class ZPNsConfig {


    /**
     * Every channel starts disabled with empty credentials; the methods below keep each flag in
     * step with its strings.
     */
    public boolean enableHWPush = false;
    public boolean enableMiPush = false;
    public boolean enableVivoPush = false;
    public boolean enableOppoPush = false;
    public boolean enableFCMPush = false;
    public String miAppID = "";
    public String miAppKey = "";
    public String oppoAppID = "";
    public String oppoAppSecret = "";
    public String oppoAppKey = "";
    public String vivoAppID = "";
    public String vivoAppKey = "";
    public String hwAppID = "";
    /**
     * Unlike the push fields, enableHWBadge and appType are private and are reached only through
     * their accessors.
     */
    private boolean enableHWBadge;
    private int appType = 0;

    /**
     * FCM takes no credentials here, so enabling or disabling it only flips the flag.
     */
    public ZPNsConfig disableFCMPush() {
        this.enableFCMPush = false;
        return this;
    }

    public ZPNsConfig disableHWPush() {
        this.enableHWPush = false;
        this.hwAppID = "";
        return this;
    }

    public ZPNsConfig disableMiPush() {
        this.enableMiPush = false;
        this.miAppID = "";
        this.miAppKey = "";
        return this;
    }

    public ZPNsConfig disableOppoPush() {
        this.enableOppoPush = false;
        this.oppoAppID = "";
        this.oppoAppKey = "";
        this.oppoAppSecret = "";
        return this;
    }

    public ZPNsConfig disableVivoPush() {
        this.enableVivoPush = false;
        this.vivoAppID = "";
        this.vivoAppKey = "";
        return this;
    }

    public ZPNsConfig enableFCMPush() {
        this.enableFCMPush = true;
        return this;
    }

    /**
     * The argument is stored as given with no null or empty check, so passing null leaves
     * enableHWPush true with a null hwAppID.
     */
    public ZPNsConfig enableHWPush(String hwAppID) {
        this.enableHWPush = true;
        this.hwAppID = hwAppID;
        return this;
    }

    /**
     * Returns void rather than this, so this call cannot sit inside a chain of the other setters.
     */
    public void enableHwBadge(boolean enableHwBadge) {
        this.enableHWBadge = enableHwBadge;
    }

    public ZPNsConfig enableMiPush(String miAppID, String miAppKey) {
        this.enableMiPush = true;
        this.miAppID = miAppID;
        this.miAppKey = miAppKey;
        return this;
    }

    /**
     * The parameter order is ID, key, secret, while the fields are declared as ID, secret, key.
     */
    public ZPNsConfig enableOppoPush(String oppoAppID, String oppoAppKey, String oppoAppSecret) {
        this.enableOppoPush = true;
        this.oppoAppID = oppoAppID;
        this.oppoAppKey = oppoAppKey;
        this.oppoAppSecret = oppoAppSecret;
        return this;
    }

    public ZPNsConfig enableVivoPush(String vivoAppID, String vivoAppKey) {
        this.enableVivoPush = true;
        this.vivoAppID = vivoAppID;
        this.vivoAppKey = vivoAppKey;
        return this;
    }

    public int getAppType() {
        return appType;
    }

    public ZPNsConfig setAppType(int appType) {
        this.appType = appType;
        return this;
    }

    public boolean isEnableHWBadge() {
        return enableHWBadge;
    }

    @Override
    public String toString() {
        return "{" +
                "enableHWPush='" + enableHWPush + '\'' +
                ", enableMiPush='" + enableMiPush + '\'' +
                ", enableVivoPush='" + enableVivoPush + '\'' +
                ", enableOppoPush='" + enableOppoPush + '\'' +
                ", enableFCMPush='" + enableFCMPush + '\'' +
                ", miAppID='" + miAppID + '\'' +
                ", miAppKey='" + miAppKey + '\'' +
                ", oppoAppID='" + oppoAppID + '\'' +
                ", oppoAppSecret='" + oppoAppSecret + '\'' +
                ", oppoAppKey='" + oppoAppKey + '\'' +
                ", vivoAppID='" + vivoAppID + '\'' +
                ", vivoAppKey='" + vivoAppKey + '\'' +
                ", hwAppID='" + hwAppID + '\'' +
                ", enableHWBadge='" + enableHWBadge + '\'' +
                '}';
    }
}
