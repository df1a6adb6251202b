package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.model.UnvarnishedMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the vivo push SDK's OpenClientPushMessageReceiver (not served here): the app's
 * receiver for "com.vivo.pushclient.action.RECEIVE". The intent's "type" extra tells a
 * registration id ("reg_id"), a clicked notification ("click": "msg_id", "title", "content",
 * "params") and a pass-through message ("transmission": "content", "params") apart.
 */
public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {

    public abstract void onNotificationMessageClicked(Context context, UPSNotificationMessage message);

    public abstract void onTransmissionMessage(Context context, UnvarnishedMessage message);

    public void onReceiveRegId(Context context, String regId) {
        Log.i("OpenClientPushReceiver", "registration id received");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        @SuppressWarnings("unchecked")
        Map<String, String> params = (HashMap<String, String>) intent.getSerializableExtra("params");
        String type = String.valueOf(intent.getStringExtra("type"));
        switch (type) {
            case "reg_id":
                onReceiveRegId(context, intent.getStringExtra("reg_id"));
                break;
            case "click":
                onNotificationMessageClicked(context, new UPSNotificationMessage(intent.getLongExtra("msg_id", 0),
                        intent.getStringExtra("title"), intent.getStringExtra("content"), params));
                break;
            case "transmission":
                onTransmissionMessage(context, new UnvarnishedMessage(intent.getStringExtra("content"), params));
                break;
            default:
                Log.w("OpenClientPushReceiver", "unknown push type: " + type);
        }
    }
}
