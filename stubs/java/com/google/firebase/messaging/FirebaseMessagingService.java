package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for firebase-messaging's FirebaseMessagingService: the app's service declared for
 * "com.google.firebase.MESSAGING_EVENT" is started with a message's extras and gets it as a
 * RemoteMessage.
 */
public abstract class FirebaseMessagingService extends Service {

    /**
     * Abstract here, whereas Firebase gives both empty default bodies.
     */
    public abstract void onMessageReceived(RemoteMessage remoteMessage);

    public abstract void onNewToken(String token);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getExtras() != null) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
