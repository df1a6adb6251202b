package standin.push;

import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the vendors' push servers (Firebase, Huawei HMS, OPPO heytap, vivo, Xiaomi mipush)
 * sending to this app: a message goes to the service or receiver that the app declares for the
 * vendor's action, as the vendor's SDK on the device hands it on, and only while the app holds a
 * token of that vendor (a server cannot address an app otherwise). Each send returns whether the
 * app got the message. Examples and tests call these in place of a server.
 */
public final class PushServer {

    private PushServer() {
    }

    /** An FCM message; title and body make it a notification message, data is its data map. */
    public static boolean sendFcm(Context context, String title, String body, Map<String, String> data) {
        // Only whether any token is stored is checked, not which one. Delivery is synchronous, so
        // true means the app's service has already run; a real server accepts the message and
        // delivers it later.
        return PushDevice.token(context, "fcm") != null && PushDevice.startService(context,
                remoteMessage("com.google.firebase.MESSAGING_EVENT", "fcm.", title, body, data));
    }

    /** An HMS message; title and body make it a notification message, data is its data map. */
    public static boolean sendHms(Context context, String title, String body, Map<String, String> data) {
        return PushDevice.token(context, "hms") != null && PushDevice.startService(context,
                remoteMessage("com.huawei.push.action.MESSAGING_EVENT", "hms.", title, body, data));
    }

    /** An OPPO pass-through message. */
    public static boolean sendOppo(Context context, String title, String content) {
        return PushDevice.token(context, "oppo") != null && PushDevice.startService(context,
                new Intent("com.heytap.mcs.action.RECEIVE_MCS_MESSAGE").putExtra("title", title).putExtra("content", content));
    }

    /** A vivo notification that the user then clicks. */
    public static boolean clickVivoNotification(Context context, long msgId, String title, String content,
                                                Map<String, String> params) {
        return PushDevice.token(context, "vivo") != null && PushDevice.sendToReceiver(context,
                new Intent("com.vivo.pushclient.action.RECEIVE").putExtra("type", "click").putExtra("msg_id", msgId)
                        .putExtra("title", title).putExtra("content", content).putExtra("params", new HashMap<>(params)));
    }

    /** A vivo pass-through message. */
    public static boolean sendVivoTransmission(Context context, String content, Map<String, String> params) {
        return PushDevice.token(context, "vivo") != null && PushDevice.sendToReceiver(context,
                new Intent("com.vivo.pushclient.action.RECEIVE").putExtra("type", "transmission")
                        .putExtra("content", content).putExtra("params", new HashMap<>(params)));
    }

    /** A Xiaomi notification, shown on arrival. */
    public static boolean showMiNotification(Context context, MiPushMessage message) {
        return PushDevice.token(context, "mi") != null && PushDevice.sendToReceiver(context,
                new Intent("com.xiaomi.mipush.MESSAGE_ARRIVED").putExtra("type", "arrived").putExtra("key_message", message));
    }

    /** A Xiaomi pass-through message. */
    public static boolean sendMiPassThrough(Context context, MiPushMessage message) {
        return PushDevice.token(context, "mi") != null && PushDevice.sendToReceiver(context,
                new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE").putExtra("type", "pass_through").putExtra("key_message", message));
    }

    private static Intent remoteMessage(String action, String prefix, String title, String body, Map<String, String> data) {
        Intent intent = new Intent(action);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        intent.putExtra(prefix + "message_id", UUID.randomUUID().toString());
        intent.putExtra(prefix + "sent_time", System.currentTimeMillis());
        if (title != null || body != null) {
            intent.putExtra(prefix + "notification.title", title).putExtra(prefix + "notification.body", body);
        }
        return intent;
    }
}
