package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.Collections;

import standin.push.PushDevice;

/**
 * Stand-in for the Xiaomi mipush SDK's MiPushClient (not served here): registration hands the
 * result, with a registration id computed on this device by standin.push.PushDevice, to the
 * app's receiver declared for "com.xiaomi.mipush.RECEIVE_MESSAGE".
 */
public class MiPushClient {

    private static final String VENDOR = "mi";
    /** The result code of a registration without app id or key. */
    private static final long ERROR_APP_ID_KEY = 70000001L;

    public static void registerPush(Context context, String appId, String appKey) {
        MiPushCommandMessage result;
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            result = new MiPushCommandMessage(ERROR_APP_ID_KEY, "app id or app key is empty",
                    Collections.<String>emptyList());
        } else {
            String regId = PushDevice.issueToken(context, VENDOR, appId);
            result = new MiPushCommandMessage(0, null, Collections.singletonList(regId));
        }
        PushDevice.sendToReceiver(context, new Intent("com.xiaomi.mipush.RECEIVE_MESSAGE")
                .putExtra("type", "register").putExtra("key_command", result));
    }

    public static void unregisterPush(Context context) {
        PushDevice.dropToken(context, VENDOR);
    }
}
