package com.vivo.push.listener;

/**
 * Stand-in for the vivo push SDK's IPushQueryActionListener (not served here).
 */
public interface IPushQueryActionListener {

    void onSuccess(String result);

    void onFail(Integer errorCode);
}
