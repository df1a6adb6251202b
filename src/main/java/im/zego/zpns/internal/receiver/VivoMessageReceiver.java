/*
 * Receives vivo push callbacks and forwards them to the shared ZPNsBroadcastDispatcher with the
 * VIVO source. A notification click becomes a NOTIFICATION_CLICK message carrying its title,
 * content, params and message id, and a transmission message becomes a NOTIFICATION_THROUGH
 * message carrying only its text and params. The registration id callback only logs it after the
 * base class has handled it.
 */
package im.zego.zpns.internal.receiver;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import im.zego.zpns.entity.ZPNsMessage;
import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.internal.ZPNsBridge;
import im.zego.zpns.internal.dispatcher.ZPNsBroadcastDispatcher;

import org.json.JSONObject;

import im.zego.zpns.enums.ZPNsConstants.PushType;

public class VivoMessageReceiver extends OpenClientPushMessageReceiver {

    public final static String TAG = "VivoMessageReceiver";

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage upsNotificationMessage) {
        // The params map becomes the extras JSON string, e.g. {"k":"v"}.
        JSONObject jsonObject = new JSONObject(upsNotificationMessage.getParams());
        ZPNsMessage pushMessage = ZPNsMessage.builder()
                .pushSource(ZPNsConstants.PushSource.VIVO)
                .content(upsNotificationMessage.getContent())
                .extras(jsonObject.toString())
                .title(upsNotificationMessage.getTitle())
                .pushMessage(upsNotificationMessage)
                .notifyId((int)upsNotificationMessage.getMsgId())
                .pushType(PushType.NOTIFICATION_CLICK)
                .build();

        ZPNsBroadcastDispatcher commandDispatcher = ZPNsBroadcastDispatcher.create(context);
        commandDispatcher.messageDispatch(pushMessage);
        ZPNsBridge.zpnsLogInfo(TAG,
                "onNotificationClicked. title: " + pushMessage.getTitle() +
                        ",content: " + pushMessage.getContent() +
                        ", extras: " + pushMessage.getExtras()
        );
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        // Unlike the FCM and Huawei services, no registration message is sent to the dispatcher
        // here; the id is only logged.
        super.onReceiveRegId(context, regId);
        ZPNsBridge.zpnsLogInfo(TAG,
                "onReceiveRegId : " + regId);
    }


    @Override
    public void onTransmissionMessage(Context context, UnvarnishedMessage unvarnishedMessage) {
        // Only the message text and params are copied, so no title, notify id or original message
        // object is set on this message.
        JSONObject jsonObject = new JSONObject(unvarnishedMessage.getParams());
        ZPNsMessage pushMessage = ZPNsMessage.builder()
                .pushSource(ZPNsConstants.PushSource.VIVO)
                .content(unvarnishedMessage.getMessage())
                .extras(jsonObject.toString())
                .pushType(PushType.NOTIFICATION_THROUGH)
                .build();

        ZPNsBroadcastDispatcher commandDispatcher = ZPNsBroadcastDispatcher.create(context);
        commandDispatcher.messageDispatch(pushMessage);

        ZPNsBridge.zpnsLogInfo(TAG,
                "onMessageReceived. title: " + pushMessage.getTitle() +
                        ",content: " + pushMessage.getContent() +
                        ", extras: " + pushMessage.getExtras()
        );
    }

}
