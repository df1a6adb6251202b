package com.heytap.msp.push.mode;

/**
 * Stand-in for OPPO's heytap push SDK DataMessage (not served here): a pass-through message.
 */
public class DataMessage {

    private final String title;
    private final String content;

    public DataMessage(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
