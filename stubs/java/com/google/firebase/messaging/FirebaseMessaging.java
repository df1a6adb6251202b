package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import standin.push.PushDevice;

/**
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging, not served here):
 * the app's FCM token, computed on this device by standin.push.PushDevice.
 */
public class FirebaseMessaging {

    static final String VENDOR = "fcm";

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Completes at once here, whereas Firebase fetches the token asynchronously.
     */
    public Task<String> getToken() {
        return Tasks.forResult(PushDevice.issueToken(application(), VENDOR, ""));
    }

    public Task<Void> deleteToken() {
        PushDevice.dropToken(application(), VENDOR);
        return Tasks.forResult(null);
    }

    /** Firebase finds the app by itself: the running process's application. */
    private static Context application() {
        return ActivityThread.currentApplication();
    }
}
