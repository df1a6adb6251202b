/*
 * Wraps the extras Bundle and reads each getter from it on every call; absent keys give null, or 0
 * for sent time and ttl.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for firebase-messaging's RemoteMessage: a message read from the extras it arrived in.
 * Keys starting with "fcm." hold the message's own fields (see standin.push.PushServer); every
 * other string extra is the data map.
 */
public class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Notification getNotification() {
        String title = bundle.getString("fcm.notification.title");
        String body = bundle.getString("fcm.notification.body");
        return title == null && body == null ? null : new Notification(title, body);
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (!key.startsWith("fcm.") && value instanceof String) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public String getFrom() {
        return bundle.getString("fcm.from");
    }

    public String getTo() {
        return bundle.getString("fcm.to");
    }

    public String getMessageId() {
        return bundle.getString("fcm.message_id");
    }

    public long getSentTime() {
        return bundle.getLong("fcm.sent_time");
    }

    public String getMessageType() {
        return bundle.getString("fcm.message_type");
    }

    public int getTtl() {
        return bundle.getInt("fcm.ttl");
    }

    public String getCollapseKey() {
        return bundle.getString("fcm.collapse_key");
    }

    public static class Notification {

        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
