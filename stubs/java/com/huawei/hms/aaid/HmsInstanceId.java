package com.huawei.hms.aaid;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.common.ApiException;

import standin.push.PushDevice;

/**
 * Stand-in for Huawei HMS push's HmsInstanceId (not served here): the app's push token, computed
 * on this device by standin.push.PushDevice from the app id it is asked with.
 */
public class HmsInstanceId {

    static final String VENDOR = "hms";

    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context.getApplicationContext();
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken(String appId, String scope) throws ApiException {
        if (TextUtils.isEmpty(appId)) {
            throw new ApiException("no app id: the token is asked for an app HMS does not know");
        }
        // Returns at once here, while HMS's getToken blocks until the token comes.
        return PushDevice.issueToken(context, VENDOR, appId + "/" + scope);
    }

    public void deleteToken(String appId, String scope) throws ApiException {
        if (TextUtils.isEmpty(appId)) {
            throw new ApiException("no app id: no token to delete");
        }
        PushDevice.dropToken(context, VENDOR);
    }
}
