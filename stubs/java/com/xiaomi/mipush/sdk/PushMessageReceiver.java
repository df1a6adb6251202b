package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the Xiaomi mipush SDK's PushMessageReceiver (not served here): the app's receiver
 * for "com.xiaomi.mipush.RECEIVE_MESSAGE". The intent's "type" extra tells a registration result
 * ("register", in "key_command"), a shown notification ("arrived") and a pass-through message
 * ("pass_through") apart; messages come in "key_message".
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {

    public abstract void onReceiveRegisterResult(Context context, MiPushCommandMessage message);

    public abstract void onNotificationMessageArrived(Context context, MiPushMessage message);

    public abstract void onReceivePassThroughMessage(Context context, MiPushMessage message);

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = String.valueOf(intent.getStringExtra("type"));
        switch (type) {
            case "register":
                onReceiveRegisterResult(context, (MiPushCommandMessage) intent.getSerializableExtra("key_command"));
                break;
            case "arrived":
                onNotificationMessageArrived(context, (MiPushMessage) intent.getSerializableExtra("key_message"));
                break;
            case "pass_through":
                onReceivePassThroughMessage(context, (MiPushMessage) intent.getSerializableExtra("key_message"));
                break;
            default:
                Log.w("PushMessageReceiver", "unknown push type: " + type);
        }
    }
}
