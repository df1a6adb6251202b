package com.vivo.push;

/**
 * Stand-in for the vivo push SDK's IPushActionListener (not served here); state 0 means success.
 */
public interface IPushActionListener {

    void onStateChanged(int state);
}
