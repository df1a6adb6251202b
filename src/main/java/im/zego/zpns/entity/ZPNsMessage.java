/*
 * Carries one push message, filled only through its Builder, which writes into a single instance
 * that build returns. The class has no setters, so after build the fields change only through
 * calls on that same builder. Because pushMessage is transient, a copy that went through Java
 * serialization, such as one passed in an intent extra, comes back with it null while the other
 * fields survive.
 */
package im.zego.zpns.entity;

import im.zego.zpns.enums.ZPNsConstants.PushSource;
import im.zego.zpns.enums.ZPNsConstants.PushType;

import java.io.Serializable;

/**
 * A push message as the app's receiver gets it in the "zego_push_message" extra. The vendor's own
 * message object is kept for this process only: it is not always serializable.
 */
public class ZPNsMessage implements Serializable {

    private PushType pushType;
    private PushSource pushSource;
    private String title;
    private String content;
    private String extras;
    private String payload;
    private String requestID;
    /**
     * Stays 0 when the builder never sets it.
     */
    private int notifyId;
    /**
     * Transient, so serialization skips this field and toString leaves it out.
     */
    private transient Object pushMessage;

    public static Builder builder() {
        return new Builder();
    }

    public PushType getPushType() {
        return pushType;
    }

    public PushSource getPushSource() {
        return pushSource;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * The vendor's custom fields as a JSON object.
     */
    public String getExtras() {
        return extras;
    }

    public String getPayload() {
        return payload;
    }

    public String getRequestID() {
        return requestID;
    }

    public int getNotifyId() {
        return notifyId;
    }

    public Object getPushMessage() {
        return pushMessage;
    }

    @Override
    public String toString() {
        return "{pushType=" + pushType + ", pushSource=" + pushSource + ", title='" + title + '\''
                + ", content='" + content + '\'' + ", extras='" + extras + '\'' + ", payload='" + payload + '\''
                + ", requestID='" + requestID + '\'' + ", notifyId=" + notifyId + '}';
    }

    public static class Builder {

        /**
         * Each builder method writes into this one instance, and build hands it out without
         * copying. A builder call made after build therefore changes the message already returned,
         * and a second build returns the same object.
         */
        private final ZPNsMessage message = new ZPNsMessage();

        public Builder pushType(PushType pushType) {
            message.pushType = pushType;
            return this;
        }

        public Builder pushSource(PushSource pushSource) {
            message.pushSource = pushSource;
            return this;
        }

        public Builder title(String title) {
            message.title = title;
            return this;
        }

        public Builder content(String content) {
            message.content = content;
            return this;
        }

        public Builder extras(String extras) {
            message.extras = extras;
            return this;
        }

        public Builder payload(String payload) {
            message.payload = payload;
            return this;
        }

        public Builder requestID(String requestID) {
            message.requestID = requestID;
            return this;
        }

        public Builder notifyId(int notifyId) {
            message.notifyId = notifyId;
            return this;
        }

        public Builder pushMessage(Object pushMessage) {
            message.pushMessage = pushMessage;
            return this;
        }

        public ZPNsMessage build() {
            return message;
        }
    }
}
