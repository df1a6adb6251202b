package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.msp.push.mode.DataMessage;

/**
 * Stand-in for OPPO's heytap push SDK DataMessageCallbackService (not served here): the app's
 * service declared for the push service's action is started with a message's "title" and
 * "content" extras and gets them as a DataMessage.
 */
public abstract class DataMessageCallbackService extends Service {

    public abstract void processMessage(Context context, DataMessage dataMessage);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            processMessage(this, new DataMessage(intent.getStringExtra("title"), intent.getStringExtra("content")));
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
