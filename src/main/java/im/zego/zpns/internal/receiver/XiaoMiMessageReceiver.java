/*
 * Turns Xiaomi push callbacks into ZPNs entities and hands them to the broadcast dispatcher,
 * logging each through ZPNsBridge after the hand-off. A register result becomes a
 * ZPNsRegisterMessage sent through commandDispatch. An arrived notification or a pass-through
 * message becomes a ZPNsMessage sent through messageDispatch; both go through dispatch and differ
 * only in the content source and the push type.
 */
package im.zego.zpns.internal.receiver;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import im.zego.zpns.entity.ZPNsMessage;
import im.zego.zpns.entity.ZPNsRegisterMessage;
import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.enums.ZPNsConstants.PushType;
import im.zego.zpns.enums.ZPNsErrorCode;
import im.zego.zpns.internal.ZPNsBridge;
import im.zego.zpns.internal.dispatcher.ZPNsBroadcastDispatcher;

import java.util.List;

import org.json.JSONObject;

/**
 * Xiaomi push receiver. It forwards the registration result, shown notifications and pass-through
 * messages to the ZPNs dispatcher; clicks open the app, which reads them with getZPNsMessage.
 */
public class XiaoMiMessageReceiver extends PushMessageReceiver {

    public final static String TAG = "XiaoMiMessageReceiver";

    /**
     * Result code 0 carries the registration id as the first command argument.
     */
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        List<String> arguments = message.getCommandArguments();
        // All three checks must hold. For example, result code 0 with an empty argument list still
        // reports OBTAIN_PUSH_ID_FAILS. The null and empty checks also ensure that
        // arguments.get(0) below runs only when an element exists.
        boolean success = message.getResultCode() == 0 && arguments != null && !arguments.isEmpty();
        // On success, msg is the empty string and the vendor reason is dropped; on failure the
        // token is null.
        ZPNsRegisterMessage.Builder builder = ZPNsRegisterMessage.builder()
                .errorCode(success ? ZPNsErrorCode.SUCCESS : ZPNsErrorCode.OBTAIN_PUSH_ID_FAILS)
                .pushSource(ZPNsConstants.PushSource.XIAOMI)
                .commandResult(success ? arguments.get(0) : null)
                .msg(success ? "" : message.getReason());
        ZPNsBroadcastDispatcher.create(context).commandDispatch(builder.build());
        ZPNsBridge.zpnsLogInfo(TAG, "onReceiveRegisterResult. resultCode: " + message.getResultCode());
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        // A shown notification supplies its description as the content, while a pass-through
        // message supplies its content field.
        dispatch(context, message, message.getDescription(), PushType.NOTIFICATION_ARRIVED);
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        dispatch(context, message, message.getContent(), PushType.NOTIFICATION_THROUGH);
    }

    /**
     * Extras is the whole Xiaomi extra map as JSON; its "payload" entry is the payload.
     */
    private void dispatch(Context context, MiPushMessage message, String content, PushType pushType) {
        // pushMessage keeps the MiPushMessage itself, which lasts only in this process because the
        // field is transient.
        ZPNsMessage.Builder builder = ZPNsMessage.builder()
                .pushSource(ZPNsConstants.PushSource.XIAOMI)
                .title(message.getTitle())
                .content(content)
                .notifyId(message.getNotifyId())
                .pushMessage(message)
                .pushType(pushType);
        // Without an extra map, extras and payload both stay null.
        if (message.getExtra() != null) {
            // The map is converted to a JSON object string. Map.get returns null when there is no
            // "payload" key, so payload is then null while extras still holds the other entries.
            builder.extras(new JSONObject(message.getExtra()).toString()).payload(message.getExtra().get("payload"));
        }
        ZPNsMessage pushMessage = builder.build();
        ZPNsBroadcastDispatcher.create(context).messageDispatch(pushMessage);
        ZPNsBridge.zpnsLogInfo(TAG, "message " + pushType + ". title: " + pushMessage.getTitle()
                + ",content: " + pushMessage.getContent() + ", extras: " + pushMessage.getExtras());
    }
}
