/*
 * Connects Huawei HMS push to the SDK. register fetches the token on a new background thread and
 * dispatches the result as a ZPNsRegisterMessage, so the caller gets SUCCESS before the token is
 * known. unRegister deletes the token on another background thread and only logs the outcome.
 * Badges go to the launcher's content provider, and getZPNsMessage reads the request ID and
 * payload from click-intent extras.
 */
package im.zego.zpns.internal.client;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;

import im.zego.zpns.entity.ZPNsMessage;
import im.zego.zpns.entity.ZPNsRegisterMessage;
import im.zego.zpns.enums.ZPNsConstants.PushSource;
import im.zego.zpns.enums.ZPNsErrorCode;
import im.zego.zpns.internal.basic.PushClient;
import im.zego.zpns.internal.dispatcher.ZPNsBroadcastDispatcher;
import im.zego.zpns.util.ZPNsConfig;

import org.json.JSONObject;

import im.zego.zpns.enums.ZPNsConstants.PushType;

public class HuaWeiPushClient extends PushClient {

    private Context context = null;

    public HuaWeiPushClient(ZPNsConfig config) {
        super(config);
    }

    @Override
    public ZPNsErrorCode register(final Context context) {
        this.context = context;
        new Thread() {
            @Override
            public void run() {
                try {
                    // With no config, the thread ends without dispatching any result, so listeners
                    // never hear about this attempt.
                    if (config == null) {
                        return;
                    }
                    String appID = config.hwAppID;

                    String token = HmsInstanceId.getInstance(context).getToken(appID, "HCM");
                    // Both a null and an empty token count as failure, with the message "token is
                    // null".
                    if (!TextUtils.isEmpty(token)) {

                        sendRegTokenToServer(token, true, "");
                    } else {

                        sendRegTokenToServer(token, false, "token is null");
                    }
                } catch (ApiException e) {
                    Log.e("HmsMessageService", "get token failed, " + e);
                    sendRegTokenToServer(null, false, e.getMessage());
                }
            }
        }.start();

        return ZPNsErrorCode.SUCCESS;
    }

    private void sendRegTokenToServer(String token, boolean result, String errorMessage) {

        ZPNsRegisterMessage.Builder builder = ZPNsRegisterMessage.builder().
                errorCode(result ? ZPNsErrorCode.SUCCESS : ZPNsErrorCode.OBTAIN_PUSH_ID_FAILS).
                pushSource(PushSource.HUAWEI).commandResult(token).
                msg(errorMessage);

        ZPNsBroadcastDispatcher.create(context).commandDispatch(builder.build());
    }

    @Override
    public void setApplicationIconBadgeNumber(Context context, int badgeNumber) {
        Bundle localBundle = new Bundle();
        localBundle.putString("package", context.getPackageName());
        localBundle.putString("class", getMainActivityClass(context));
        localBundle.putInt("badgenumber", badgeNumber);
        context.getContentResolver().call(
                Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                "change_badge", null, localBundle);
    }

    @Override
    public ZPNsErrorCode unRegister(final Context context) {

        new Thread() {
            @Override
            public void run() {
                try {
                    // Deletes under the hwAppID that the token was got with.
                    String appId = config.hwAppID;

                    HmsInstanceId.getInstance(context).deleteToken(appId, "HCM");
                    Log.i("HmsMessageService", "token deleted successfully");
                } catch (ApiException e) {
                    Log.e("HmsMessageService", "deleteToken failed." + e);

                }
            }
        }.start();

        return ZPNsErrorCode.SUCCESS;
    }

    @Override
    public PushSource getType() {
        return PushSource.HUAWEI;
    }

    @Override
    public ZPNsMessage getZPNsMessage(Intent intent) {
        Bundle bundle = intent.getExtras();
        ZPNsMessage.Builder builder = ZPNsMessage.builder();
        builder.pushType(PushType.NOTIFICATION_CLICK);
        builder.pushSource(PushSource.HUAWEI);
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
