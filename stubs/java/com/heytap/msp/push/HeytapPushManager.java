package com.heytap.msp.push;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.heytap.msp.push.callback.ICallBackResultService;

import standin.push.PushDevice;

/**
 * Stand-in for OPPO's heytap push SDK entry HeytapPushManager (not served here): registration
 * answers the callback with a token computed on this device by standin.push.PushDevice, or with
 * an error code when the app key or secret is missing.
 */
public class HeytapPushManager {

    private static final String TAG = "HeytapPushManager";
    private static final String VENDOR = "oppo";
    /** The error code of a registration without app key or secret. */
    private static final int ERROR_APP_KEY = -2;

    private static Context context;
    private static ICallBackResultService callback;

    public static void init(Context context, boolean debugMode) {
        HeytapPushManager.context = context.getApplicationContext();
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        HeytapPushManager.context = context.getApplicationContext();
        HeytapPushManager.callback = callback;
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
            callback.onRegister(ERROR_APP_KEY, "app key or app secret is empty");
            return;
        }
        // In this stub onRegister runs at once on the calling thread; the heytap SDK calls it
        // later, once registration completes.
        callback.onRegister(0, PushDevice.issueToken(HeytapPushManager.context, VENDOR, appKey));
    }

    public static void unRegister() {
        PushDevice.dropToken(context, VENDOR);
        if (callback != null) {
            callback.onUnRegister(0);
        }
    }

    /**
     * On a device the user is asked; here it is only told whether posting notifications is
     * allowed already.
     */
    public static void requestNotificationPermission() {
        boolean granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || context.checkSelfPermission(
                Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
        Log.i(TAG, "notification permission " + (granted ? "granted" : "not granted: the user is asked"));
    }
}
