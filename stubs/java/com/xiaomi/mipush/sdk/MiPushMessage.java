package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Xiaomi mipush SDK's MiPushMessage (not served here): a notification (title,
 * description) or a pass-through message (content), with custom extra fields. It travels in the
 * "key_message" extra, also of the intent a notification click opens.
 */
public class MiPushMessage implements Serializable {

    private final String title;
    private final String description;
    private final String content;
    private final int notifyId;
    private final HashMap<String, String> extra;

    public MiPushMessage(String title, String description, String content, int notifyId, Map<String, String> extra) {
        this.title = title;
        this.description = description;
        this.content = content;
        this.notifyId = notifyId;
        this.extra = extra == null ? null : new HashMap<>(extra);
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    public int getNotifyId() {
        return notifyId;
    }

    public Map<String, String> getExtra() {
        return extra;
    }
}
