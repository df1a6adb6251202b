/*
 * Holds the options for accepting a friend application: an alias, a string-to-string attribute
 * map, a push configuration, an offline-push switch and an IsNullFromJava flag. Each value is
 * reachable both through its public field and through a getter and setter that read and write that
 * same field, so the two paths never diverge. Nothing is validated or copied, and the constructors
 * and setters store exactly the references they receive.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

/**
 * 通过好友申请请求配置
 */
public final class ZIMGenFriendApplicationAcceptConfig {
    /**
     * 好友别名
     */
    public String getFriendAlias() {
        return FriendAlias;
    }

    public void setFriendAlias(String FriendAlias) {
        this.FriendAlias = FriendAlias;
    }

    public String FriendAlias;
    /**
     * 好友的扩展字段
     */
    public HashMap<String, String> getFriendAttributes() {
        return FriendAttributes;
    }

    public void setFriendAttributes(HashMap<String, String> FriendAttributes) {
        this.FriendAttributes = FriendAttributes;
    }

    /**
     * The setter keeps the caller's map instance, so entries the caller later adds or removes are
     * also seen through this object.
     */
    public HashMap<String, String> FriendAttributes;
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

    /**
     * Leaves the three references null and both booleans false.
     */
    public ZIMGenFriendApplicationAcceptConfig() {
    }

    public ZIMGenFriendApplicationAcceptConfig(String FriendAlias, HashMap<String, String> FriendAttributes, ZIMGenPushConfig PushConfig, boolean EnableOfflinePush, boolean IsNullFromJava) {
        this.FriendAlias = FriendAlias;
        this.FriendAttributes = FriendAttributes;
        this.PushConfig = PushConfig;
        this.EnableOfflinePush = EnableOfflinePush;
        this.IsNullFromJava = IsNullFromJava;
    }


    /**
     * Joins every field with commas and no spaces, and null fields print as null, so a default
     * instance yields
     * ZIMGenFriendApplicationAcceptConfig{FriendAlias=null,FriendAttributes=null,PushConfig=null,EnableOfflinePush=false,IsNullFromJava=false}.
     */
    @Override
    public String toString() {
        return "ZIMGenFriendApplicationAcceptConfig{" +
                "FriendAlias=" + FriendAlias + "," +
                "FriendAttributes=" + FriendAttributes + "," +
                "PushConfig=" + PushConfig + "," +
                "EnableOfflinePush=" + EnableOfflinePush + "," +
                "IsNullFromJava=" + IsNullFromJava +
                "}";
    }
}
