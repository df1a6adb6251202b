package im.zego.zpns.enums;

public class ZPNsConstants {

    /**
     * The channel a token or message came through; ZEGO when no vendor channel could be used.
     */
    public enum PushSource {
        ZEGO,
        FCM,
        HUAWEI,
        XIAOMI,
        VIVO,
        OPPO
    }

    /**
     * REGISTER is the only value. ZPNsRegisterMessage uses it as its fixed command type.
     */
    public enum PushCmdType {
        REGISTER
    }

    /**
     * How a message reached the app: passed through to the app, a notification the user clicked,
     * or a notification that was shown.
     */
    public enum PushType {
        NOTIFICATION_THROUGH,
        NOTIFICATION_CLICK,
        NOTIFICATION_ARRIVED
    }
}
