package com.heytap.msp.push.callback;

/**
 * Stand-in for OPPO's heytap push SDK callback interface (not served here); code 0 means success.
 */
public interface ICallBackResultService {

    void onRegister(int responseCode, String registerId);

    void onUnRegister(int responseCode);

    void onGetPushStatus(int responseCode, int status);

    void onGetNotificationStatus(int responseCode, int status);

    void onSetPushTime(int responseCode, String pushTime);

    void onError(int errorCode, String message);
}
