/*
 * Firebase messaging service that feeds FCM events into the shared ZPNsBroadcastDispatcher.
 * onMessageReceived turns each remote message into a NOTIFICATION_THROUGH ZPNsMessage with the FCM
 * source and passes it to messageDispatch. onNewToken reports each non-empty token as a successful
 * FCM registration through commandDispatch. Both obtain the dispatcher with
 * create(getApplication()), so the application context is the one kept by the singleton.
 */
package im.zego.zpns.internal.receiver;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import im.zego.zpns.entity.ZPNsMessage;
import im.zego.zpns.entity.ZPNsRegisterMessage;
import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.enums.ZPNsErrorCode;
import im.zego.zpns.internal.ZPNsBridge;
import im.zego.zpns.internal.dispatcher.ZPNsBroadcastDispatcher;

import org.json.JSONObject;

import im.zego.zpns.enums.ZPNsConstants.PushType;

public class FCMMessageService extends FirebaseMessagingService {

    public final static String TAG = "FCMMessageService";

    /**
     * The token travels in commandResult with SUCCESS; the dispatcher delivers it under the
     * "on_registered" method.
     */
    private void refreshedTokenToServer(String token) {
        ZPNsRegisterMessage.Builder builder = ZPNsRegisterMessage.builder()
                .errorCode(ZPNsErrorCode.SUCCESS)
                .pushSource(ZPNsConstants.PushSource.FCM)
                .commandResult(token);
        ZPNsBroadcastDispatcher commandDispatcher = ZPNsBroadcastDispatcher.create(getApplication());
        commandDispatcher.commandDispatch(builder.build());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        //notification message
        String title = "";
        // Both fields default to "" and stay so when nothing supplies them.
        String content = "";
        // A notification block takes precedence: its title and body are used as they are, possibly
        // null, and the data keys are read only when no block exists. For example, data
        // {"title":"Hi"} with no block gives title "Hi" and content "".
        if(null != remoteMessage.getNotification()){
            title = remoteMessage.getNotification().getTitle();
            content = remoteMessage.getNotification().getBody();
        }else{
            if(remoteMessage.getData().containsKey("title")){
                title = remoteMessage.getData().get("title");
            }
            if(remoteMessage.getData().containsKey("content")){
                content = remoteMessage.getData().get("content");
            }
        }

        // Diagnostic text for the logs only; the data map appears twice in it.
        String source_remote_msg_params = "get Data: " + remoteMessage.getData()
                + " getFrom: " + remoteMessage.getFrom()
                + " getTo: " + remoteMessage.getTo()
                + " getMessageId: "+ remoteMessage.getMessageId()
                + " getSendTime: " + remoteMessage.getSentTime()
                + " getDataMap: " + remoteMessage.getData()
                + " getMessageType: " + remoteMessage.getMessageType()
                + " getTtl: " + remoteMessage.getTtl()
                + " getCollapseKey: "+ remoteMessage.getCollapseKey();

        Log.i(TAG, "onMessageReceived is called. title: " + title + " content: " + content
                + " " + source_remote_msg_params);

        // extras is the whole data map as a JSON string, e.g. {"title":"Hi","k":"v"}. The type is
        // NOTIFICATION_THROUGH even when a notification block is present.
        JSONObject jsonObject = new JSONObject(remoteMessage.getData());
        ZPNsMessage pushMessage = ZPNsMessage.builder()
                .pushSource(ZPNsConstants.PushSource.FCM)
                .pushMessage(remoteMessage)
                .title(title)
                .content(content)
                .extras(jsonObject.toString())
                .pushType(PushType.NOTIFICATION_THROUGH)
                .build();

        ZPNsBroadcastDispatcher commandDispatcher = ZPNsBroadcastDispatcher.create(getApplication());
        // Dispatch happens before logging, so a delivery on this thread completes before the log
        // line is written.
        commandDispatcher.messageDispatch(pushMessage);
        ZPNsBridge.zpnsLogInfo(TAG,
                "onMessageReceived. title: " + title +
                        ",content: " + content +
                        ", extras: " + pushMessage.getExtras() +
                        ", src remote msg params: " + source_remote_msg_params
        );
    }

    @Override
    public void onNewToken(String token) {
        // Null or empty tokens are neither reported nor logged.
        if (!TextUtils.isEmpty(token)) {
            this.refreshedTokenToServer(token);
            ZPNsBridge.zpnsLogInfo(TAG,
                    "onNewToken: " + token);
        }
    }
}
