package com.huawei.hms.push;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for Huawei HMS push's RemoteMessage (not served here): a message read from the extras
 * it arrived in. Keys starting with "hms." hold the message's own fields (see
 * standin.push.PushServer); every other string extra is the data map.
 */
public class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Notification getNotification() {
        String title = bundle.getString("hms.notification.title");
        String body = bundle.getString("hms.notification.body");
        return title == null && body == null ? null : new Notification(title, body);
    }

    public Map<String, String> getDataOfMap() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (!key.startsWith("hms.") && value instanceof String) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /** The data map as a JSON object. */
    public String getData() {
        return new JSONObject(getDataOfMap()).toString();
    }

    public String getFrom() {
        return bundle.getString("hms.from");
    }

    public String getTo() {
        return bundle.getString("hms.to");
    }

    public String getMessageId() {
        return bundle.getString("hms.message_id");
    }

    public long getSentTime() {
        return bundle.getLong("hms.sent_time");
    }

    public String getMessageType() {
        return bundle.getString("hms.message_type");
    }

    public int getTtl() {
        return bundle.getInt("hms.ttl");
    }

    public String getCollapseKey() {
        return bundle.getString("hms.collapse_key");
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
