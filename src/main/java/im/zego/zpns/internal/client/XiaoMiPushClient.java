/*
 * Adapts Xiaomi push to the shared PushClient contract, reading the Xiaomi app id and key from the
 * config held by the base class. register checks the credentials, then calls the Xiaomi SDK only
 * when running in the app's main process, and unRegister always calls the SDK's unregister.
 * getZPNsMessage turns a notification-click intent into a ZPNsMessage tagged with the XIAOMI
 * source, which getType also reports, so callers can route the click like those of the other
 * providers.
 */
package im.zego.zpns.internal.client;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;

import im.zego.zpns.entity.ZPNsMessage;
import im.zego.zpns.enums.ZPNsConstants;
import im.zego.zpns.enums.ZPNsErrorCode;
import im.zego.zpns.internal.basic.PushClient;
import im.zego.zpns.util.ZPNsConfig;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

import im.zego.zpns.enums.ZPNsConstants.PushType;

public class XiaoMiPushClient extends PushClient {

    public XiaoMiPushClient(ZPNsConfig zpNsConfig) {
        super(zpNsConfig);
    }

    /**
     * Returns true only when the running-process list has an entry whose pid is this process's pid
     * and whose name equals the package name. A null list, or running in a secondary process such
     * as "com.example.app:push" when the package is "com.example.app", gives false.
     */
    private boolean shouldInit(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        if (processInfos != null) {
            for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                // Both tests are needed: pid picks this process's entry, and name equality rejects
                // secondary processes that share the package prefix.
                if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public ZPNsConstants.PushSource getType() {
        return ZPNsConstants.PushSource.XIAOMI;
    }

    /**
     * Builds a click message from the Xiaomi intent. With no extras or no "key_message", the
     * result carries only the push type and source; a message with no extra map gives no extras,
     * request id or payload.
     */
    @Override
    public ZPNsMessage getZPNsMessage(Intent intent) {
        Bundle bundle = intent.getExtras();
        ZPNsMessage.Builder builder = ZPNsMessage.builder();
        builder.pushType(PushType.NOTIFICATION_CLICK);
        builder.pushSource(ZPNsConstants.PushSource.XIAOMI);
        if (bundle != null) {
            Serializable key_message = intent.getSerializableExtra("key_message");
            if (key_message != null) {
                // The cast assumes "key_message" holds a MiPushMessage; any other Serializable
                // under that key throws ClassCastException out of this method.
                MiPushMessage message = (MiPushMessage) key_message;
                builder.title(message.getTitle());
                builder.content(message.getDescription());
                builder.notifyId(message.getNotifyId());
                builder.pushMessage(message);
                if (message.getExtra() != null) {
                    // extras is the whole extra map as a JSON object string, so keys such as
                    // "zego" and "payload" appear both here and in their own fields.
                    builder.extras(new JSONObject(message.getExtra()).toString());
                    String payload = message.getExtra().get("zego");
                    if (payload != null) {
                        // The "zego" value must be JSON with an int "version"; only version 1
                        // yields a request id, e.g. {"version":1,"zpns_request_id":"r1"} gives
                        // "r1". Malformed JSON, a missing field or version 2 leaves the request id
                        // unset, and the catch keeps the payload step below running.
                        try {
                            JSONObject jsonObject = new JSONObject(payload);
                            int version = jsonObject.getInt("version");
                            if (version == 1) {
                                builder.requestID(jsonObject.getString("zpns_request_id"));
                            }
                        } catch (Exception | Error e) {
                            // ignore
                        }
                    }
                    // The raw "payload" extra string, or null when the key is absent.
                    builder.payload(message.getExtra().get("payload"));
                }
            }
        }

        return builder.build();
    }


    @Override
    public ZPNsErrorCode register(Context context) {
        String appId = this.config.miAppID;
        String appKey = this.config.miAppKey;
        // Only null is rejected here; empty strings pass on to the SDK.
        if (appId == null || appKey == null) {
            return ZPNsErrorCode.APPID_KEY_ERROR;
        }
        // Outside the main process no SDK call is made, yet SUCCESS is still returned, so SUCCESS
        // means only that the credentials were present.
        if (shouldInit(context)) {
            MiPushClient.registerPush(context, appId, appKey);
        }
        return ZPNsErrorCode.SUCCESS;
    }

    @Override
    public void setApplicationIconBadgeNumber(Context context,int badgeCount) {

    }

    @Override
    public ZPNsErrorCode unRegister(Context context) {
        MiPushClient.unregisterPush(context);
        return ZPNsErrorCode.SUCCESS;
    }

}
