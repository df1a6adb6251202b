/*
 * Holds the options for sending one message: push settings with their own on/off boolean, a raw
 * int priority, and flags for read receipts and for notifying mentioned users. Fields are public,
 * and the getters and setters copy values in and out with no checks. Unlike
 * ZIMGenCallingInviteConfig, it has no IsNullFromJava flag.
 */
package im.zego.zim.internal.generated;

/**
 * Settings for sending a message. Priority is a raw int.
 */
public final class ZIMGenMessageSendConfig {

    public ZIMGenPushConfig PushConfig;
    public boolean EnableOfflinePush;
    /**
     * Stored as given; no range is checked here.
     */
    public int Priority;
    public boolean HasReadReceipt;
    public boolean IsNotifyMentionedUsers;

    /**
     * Leaves PushConfig null, Priority 0 and all flags false.
     */
    public ZIMGenMessageSendConfig() {
    }

    /**
     * Takes five arguments in field order; HasReadReceipt and IsNotifyMentionedUsers are adjacent
     * booleans, so swapping them is not caught by the compiler.
     */
    public ZIMGenMessageSendConfig(ZIMGenPushConfig PushConfig, boolean EnableOfflinePush, int Priority, boolean HasReadReceipt, boolean IsNotifyMentionedUsers) {
        this.PushConfig = PushConfig;
        this.EnableOfflinePush = EnableOfflinePush;
        this.Priority = Priority;
        this.HasReadReceipt = HasReadReceipt;
        this.IsNotifyMentionedUsers = IsNotifyMentionedUsers;
    }

    public ZIMGenPushConfig getPushConfig() {
        return this.PushConfig;
    }

    public boolean getEnableOfflinePush() {
        return this.EnableOfflinePush;
    }

    public int getPriority() {
        return this.Priority;
    }

    public boolean getHasReadReceipt() {
        return this.HasReadReceipt;
    }

    public boolean getIsNotifyMentionedUsers() {
        return this.IsNotifyMentionedUsers;
    }

    public void setPushConfig(ZIMGenPushConfig PushConfig) {
        this.PushConfig = PushConfig;
    }

    public void setEnableOfflinePush(boolean EnableOfflinePush) {
        this.EnableOfflinePush = EnableOfflinePush;
    }

    public void setPriority(int Priority) {
        this.Priority = Priority;
    }

    public void setHasReadReceipt(boolean HasReadReceipt) {
        this.HasReadReceipt = HasReadReceipt;
    }

    public void setIsNotifyMentionedUsers(boolean IsNotifyMentionedUsers) {
        this.IsNotifyMentionedUsers = IsNotifyMentionedUsers;
    }

    @Override
    public String toString() {
        // PushConfig prints through its own toString, or as null when unset.
        return "ZIMGenMessageSendConfig{" +
                "PushConfig=" + this.PushConfig +
                ",EnableOfflinePush=" + this.EnableOfflinePush +
                ",Priority=" + this.Priority +
                ",HasReadReceipt=" + this.HasReadReceipt +
                ",IsNotifyMentionedUsers=" + this.IsNotifyMentionedUsers +
                "}";
    }
}
