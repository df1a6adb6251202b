/*
 * HMS messaging service that feeds Huawei push events into the shared ZPNsBroadcastDispatcher.
 * onMessageReceived turns each remote message into a NOTIFICATION_THROUGH ZPNsMessage with the
 * HUAWEI source and passes it to messageDispatch. onNewToken reports each non-empty token as a
 * successful HUAWEI registration through commandDispatch. The dispatcher comes from
 * create(getApplication()), so the application context is the one the singleton keeps.
 */
package im.zego.zpns.internal.receiver;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

import im.zego.zpns.entity.ZPNsMessage;
import im.zego.zpns.entity.ZPNsRegisterMessage;
import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.enums.ZPNsErrorCode;
import im.zego.zpns.internal.ZPNsBridge;
import im.zego.zpns.internal.dispatcher.ZPNsBroadcastDispatcher;

import org.json.JSONObject;

import im.zego.zpns.enums.ZPNsConstants.PushType;

public class HuaWeiMessageService extends HmsMessageService {

    public final static String TAG = "HmsMessageService";

    /**
     * The token travels in commandResult with SUCCESS; the dispatcher delivers it under the
     * "on_registered" method.
     */
    private void refreshedTokenToServer(String token) {
        ZPNsRegisterMessage.Builder builder = ZPNsRegisterMessage.builder()
                .errorCode(ZPNsErrorCode.SUCCESS)
                .pushSource(ZPNsConstants.PushSource.HUAWEI)
                .commandResult(token);
        ZPNsBroadcastDispatcher commandDispatcher = ZPNsBroadcastDispatcher.create(getApplication());
        commandDispatcher.commandDispatch(builder.build());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Both fields default to "" and stay so when neither the notification nor the data map
        // supplies them.
        String title = "";
        String content = "";
        // A notification block takes precedence, with its title and body used as they are; the
        // "title" and "content" keys of the data map are read only without one. For example, a
        // data map {"content":"Hello"} gives title "" and content "Hello".
        if(null != remoteMessage.getNotification()){
            title = remoteMessage.getNotification().getTitle();
            content = remoteMessage.getNotification().getBody();
        }else{
            if(remoteMessage.getDataOfMap().containsKey("title")){
                title = remoteMessage.getDataOfMap().get("title");
            }
            if(remoteMessage.getDataOfMap().containsKey("content")){
                content = remoteMessage.getDataOfMap().get("content");
            }
        }

        // Diagnostic text for the logs only; getData here is the string form of the data, while
        // the fields above use the map form.
        String source_remote_msg_params = "get Data: " + remoteMessage.getData()
                + " getFrom: " + remoteMessage.getFrom()
                + " getTo: " + remoteMessage.getTo()
                + " getMessageId: "+ remoteMessage.getMessageId()
                + " getSendTime: " + remoteMessage.getSentTime()
                + " getDataMap: " + remoteMessage.getData()
                + " getMessageType: " + remoteMessage.getMessageType()
                + " getTtl: " + remoteMessage.getTtl()
                + " getCollapseKey: "+ remoteMessage.getCollapseKey();

        Log.i(TAG, "onMessageReceived is called. title: " + title
                + " content: " + content
                + " " + source_remote_msg_params);

        // extras is the data map serialised as a JSON string; the type is NOTIFICATION_THROUGH
        // even when a notification block was present.
        JSONObject jsonObject = new JSONObject(remoteMessage.getDataOfMap());
        ZPNsMessage pushMessage = ZPNsMessage.builder()
                .pushSource(ZPNsConstants.PushSource.HUAWEI)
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

    @Override
    public int onStartCommand(Intent intent, int flag, int startId){
        return super.onStartCommand(intent, flag, startId);
    }

}
