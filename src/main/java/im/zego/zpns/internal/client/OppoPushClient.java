/*
 * Connects Heytap push on Oppo devices to the SDK. register initialises the manager, checks the
 * app key and secret from the config, and registers with a callback that sends the register ID or
 * failure through ZPNsBroadcastDispatcher. Only the register callback acts; the status, unregister
 * and error callbacks do nothing. Badges go through a content-provider call, and getZPNsMessage
 * reads the request ID and payload from click-intent extras.
 */
package im.zego.zpns.internal.client;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;

import im.zego.zpns.entity.ZPNsMessage;
import im.zego.zpns.entity.ZPNsRegisterMessage;
import im.zego.zpns.enums.ZPNsConstants.PushSource;
import im.zego.zpns.enums.ZPNsErrorCode;
import im.zego.zpns.internal.basic.PushClient;
import im.zego.zpns.internal.dispatcher.ZPNsBroadcastDispatcher;
import im.zego.zpns.util.ZPNsConfig;

import org.json.JSONObject;

import im.zego.zpns.enums.ZPNsConstants.PushType;

public class OppoPushClient extends PushClient {

    private volatile boolean isRegister = true;

    public OppoPushClient(ZPNsConfig config) {
        super(config);
    }

    @Override
    public ZPNsErrorCode register(final Context context) {

        HeytapPushManager.init(context, false);
        String appKey = config.oppoAppKey;
        String appSecret = config.oppoAppSecret;

        // A missing key or secret dispatches APPID_KEY_ERROR, and registration is not attempted.
        if (appKey == null || appSecret == null) {

            ZPNsRegisterMessage.Builder builder = ZPNsRegisterMessage.builder().
                    errorCode(ZPNsErrorCode.APPID_KEY_ERROR).
                    pushSource(PushSource.OPPO).
                    commandResult(null);

            ZPNsBroadcastDispatcher.create(context).commandDispatch(builder.build());
            // The key error has already been dispatched, so SUCCESS only tells the manager not to
            // report a second failure.
            return ZPNsErrorCode.SUCCESS;
        }
        HeytapPushManager.register(context, appKey, appSecret, new ICallBackResultService() {
            @Override
            public void onRegister(int responseCode, String registerId) {
                ZPNsRegisterMessage.Builder builder = ZPNsRegisterMessage.builder().
                        errorCode(responseCode == 0 ? ZPNsErrorCode.SUCCESS : ZPNsErrorCode.OBTAIN_PUSH_ID_FAILS).
                        pushSource(PushSource.OPPO).
                        commandResult(responseCode == 0 ? registerId : null);

                if (responseCode != 0) {
                    builder.msg(registerId);
                }

                ZPNsBroadcastDispatcher.create(context).commandDispatch(builder.build());
            }

            @Override
            public void onUnRegister(int responseCode) {

            }

            @Override
            public void onGetPushStatus(int responseCode, int status) {

            }

            @Override
            public void onGetNotificationStatus(int responseCode, int status) {

            }

            @Override
            public void onSetPushTime(int responseCode, String pushTime) {

            }

            @Override
            public void onError(int errorCode, String message) {

            }
        });

        // Asks for notification permission after starting registration, whatever the registration
        // result turns out to be.
        HeytapPushManager.requestNotificationPermission();

        return ZPNsErrorCode.SUCCESS;
    }

    @Override
    public void setApplicationIconBadgeNumber(Context context, int badgeNumber) {

        Bundle localBundle = new Bundle();
        localBundle.putInt("app_badge_count", badgeNumber);
        context.getContentResolver().call(Uri.parse("content://com.android.badge/badge"),
                "setAppBadgeCount", null, localBundle);
    }

    @Override
    public ZPNsErrorCode unRegister(Context context) {

        // The result is not observed, since the register callback's onUnRegister is empty.
        HeytapPushManager.unRegister();

        return ZPNsErrorCode.SUCCESS;
    }

    @Override
    public PushSource getType() {
        return PushSource.OPPO;
    }

    @Override
    public ZPNsMessage getZPNsMessage(Intent intent) {
        Bundle bundle = intent.getExtras();
        ZPNsMessage.Builder builder = ZPNsMessage.builder();
        builder.pushType(PushType.NOTIFICATION_CLICK);
        builder.pushSource(PushSource.OPPO);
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
        return builder.build();
    }
}
