package com.vivo.push;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.vivo.push.listener.IPushQueryActionListener;
import com.vivo.push.util.VivoPushException;

import standin.push.PushDevice;

/**
 * Stand-in for the vivo push SDK's PushClient (not served here): turning push on hands the app a
 * registration id computed on this device by standin.push.PushDevice, and also tells it to the
 * app's receiver declared for "com.vivo.pushclient.action.RECEIVE"; turning push off drops it.
 * A device of another maker has no vivo push system: turning push on there reports a failed state.
 */
public class PushClient {

    private static final String VENDOR = "vivo";
    /** The failure code of a query made while push is off. */
    private static final int NOT_TURNED_ON = 1002;
    /** The state of turning push on where the device does not support vivo push. */
    private static final int NOT_SUPPORTED = 101;

    private final Context context;

    private PushClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static PushClient getInstance(Context context) {
        return new PushClient(context);
    }

    public void initialize(PushConfig config) throws VivoPushException {
        if (!config.isAgreePrivacyStatement()) {
            throw new VivoPushException("push cannot start before the user agrees to the privacy statement");
        }
    }

    public void turnOnPush(IPushActionListener listener) {
        if (!VENDOR.equalsIgnoreCase(Build.MANUFACTURER)) {
            listener.onStateChanged(NOT_SUPPORTED);
            return;
        }
        String regId = PushDevice.issueToken(context, VENDOR, "");
        PushDevice.sendToReceiver(context, new Intent("com.vivo.pushclient.action.RECEIVE")
                .putExtra("type", "reg_id").putExtra("reg_id", regId));
        listener.onStateChanged(0);
    }

    public void turnOffPush(IPushActionListener listener) {
        PushDevice.dropToken(context, VENDOR);
        listener.onStateChanged(0);
    }

    public void getRegId(IPushQueryActionListener listener) {
        String regId = PushDevice.token(context, VENDOR);
        if (regId != null) {
            listener.onSuccess(regId);
        } else {
            listener.onFail(NOT_TURNED_ON);
        }
    }
}
