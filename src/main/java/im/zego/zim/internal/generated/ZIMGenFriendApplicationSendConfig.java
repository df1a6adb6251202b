/*
 * Holds the options for sending a friend application: a wording note, an alias, an attribute map,
 * a push configuration, an offline-push switch and an IsNullFromJava flag. Every value lives in a
 * public field that its getter and setter read and write directly, so callers may use either path.
 * The six-argument constructor assigns the fields in declaration order and performs no checks, so
 * null strings or maps are kept as null.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

/**
 * 发送好友申请请求配置
 */
public final class ZIMGenFriendApplicationSendConfig {
    /**
     * 好友申请附言
     */
    public String getWording() {
        return Wording;
    }

    public void setWording(String Wording) {
        this.Wording = Wording;
    }

    public String Wording;
    /**
     * 好友别名
     */
    public String getAlias() {
        return Alias;
    }

    public void setAlias(String Alias) {
        this.Alias = Alias;
    }

    /**
     * Named Alias here, while the accept configuration names its alias FriendAlias, so code that
     * maps between the two must use each class's own field name.
     */
    public String Alias;
    /**
     * 好友申请扩展字段
     */
    public HashMap<String, String> getAttributes() {
        return Attributes;
    }

    public void setAttributes(HashMap<String, String> Attributes) {
        this.Attributes = Attributes;
    }

    /**
     * The stored map is the caller's own instance, not a copy.
     */
    public HashMap<String, String> Attributes;
    /**
     * 推送自定义配置
     */
    public ZIMGenPushConfig getPushConfig() {
        return PushConfig;
    }

    public void setPushConfig(ZIMGenPushConfig PushConfig) {
        this.PushConfig = PushConfig;
    }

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

    public ZIMGenFriendApplicationSendConfig() {
    }

    public ZIMGenFriendApplicationSendConfig(String Wording, String Alias, HashMap<String, String> Attributes, ZIMGenPushConfig PushConfig, boolean EnableOfflinePush, boolean IsNullFromJava) {
        this.Wording = Wording;
        this.Alias = Alias;
        this.Attributes = Attributes;
        this.PushConfig = PushConfig;
        this.EnableOfflinePush = EnableOfflinePush;
        this.IsNullFromJava = IsNullFromJava;
    }


    @Override
    public String toString() {
        // The attribute map and push configuration are printed through their own toString.
        return "ZIMGenFriendApplicationSendConfig{" +
                "Wording=" + Wording + "," +
                "Alias=" + Alias + "," +
                "Attributes=" + Attributes + "," +
                "PushConfig=" + PushConfig + "," +
                "EnableOfflinePush=" + EnableOfflinePush + "," +
                "IsNullFromJava=" + IsNullFromJava +
                "}";
    }
}
