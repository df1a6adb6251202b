/*
 * Connects Firebase Cloud Messaging to the SDK. register asks Firebase for the token, and the
 * completion callback sends it through ZPNsBroadcastDispatcher as a ZPNsRegisterMessage.
 * getZPNsMessage turns the extras of a notification-click intent into a ZPNsMessage. The context
 * saved by register is the one the callback uses for dispatch, so register must run before any
 * token result can be sent.
 */
package im.zego.zpns.internal.client;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import im.zego.zpns.entity.ZPNsMessage;
import im.zego.zpns.entity.ZPNsRegisterMessage;
import im.zego.zpns.enums.ZPNsConstants.PushSource;
import im.zego.zpns.enums.ZPNsErrorCode;
import im.zego.zpns.internal.basic.PushClient;
import im.zego.zpns.internal.dispatcher.ZPNsBroadcastDispatcher;
import im.zego.zpns.util.ZPNsConfig;

import org.json.JSONObject;

import im.zego.zpns.enums.ZPNsConstants.PushType;

public class FCMPushClient extends PushClient {

    private Context context = null;

    public FCMPushClient(ZPNsConfig config) {
        super(config);
    }

    @Override
    public ZPNsErrorCode register(final Context context) {
        this.context = context;
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {

                if (!task.isSuccessful()) {

                    // A failed task sends a null token with the exception text, or an empty
                    // message when the task has no exception.
                    sendRegTokenToServer(null, false, task.getException() != null ? task.getException().toString() : "");
                    return;
                }

                String token = task.getResult();

                sendRegTokenToServer(token, true, "");
            }
        });

        return ZPNsErrorCode.SUCCESS;
    }

    /**
     * The result flag alone picks the code: true gives SUCCESS and false gives
     * OBTAIN_PUSH_ID_FAILS.
     */
    private void sendRegTokenToServer(String token, boolean result, String errorMessage) {

        ZPNsRegisterMessage.Builder builder = ZPNsRegisterMessage.builder().
                errorCode(result ? ZPNsErrorCode.SUCCESS : ZPNsErrorCode.OBTAIN_PUSH_ID_FAILS).
                pushSource(PushSource.FCM).commandResult(token).
                msg(errorMessage);

        ZPNsBroadcastDispatcher.create(context).commandDispatch(builder.build());
    }

    @Override
    public void setApplicationIconBadgeNumber(Context context, int badgeNumber) {

    }

    @Override
    public ZPNsErrorCode unRegister(Context context) {

        // The deletion is not awaited, so SUCCESS only means the request was started.
        FirebaseMessaging.getInstance().deleteToken();

        return ZPNsErrorCode.SUCCESS;
    }

    @Override
    public PushSource getType() {
        return PushSource.FCM;
    }

    @Override
    public ZPNsMessage getZPNsMessage(Intent intent) {
        Bundle bundle = intent.getExtras();
        ZPNsMessage.Builder builder = ZPNsMessage.builder();
        builder.pushType(PushType.NOTIFICATION_CLICK);
        builder.pushSource(PushSource.FCM);
        if (bundle != null) {
            String extra = bundle.getString("zego", "");
            try {
                JSONObject json = new JSONObject(extra);
                int version = json.getInt("version");
                if (version == 1) {
                    builder.requestID(json.getString("zpns_request_id"));
                }
            } catch (Exception | Error error) {
            }
            builder.payload(bundle.getString("payload", ""));
        }
        // The raw RemoteMessage is attached only when the intent has extras.
        if (bundle != null)
            builder.pushMessage(new RemoteMessage(bundle));
        return builder.build();
    }
}
