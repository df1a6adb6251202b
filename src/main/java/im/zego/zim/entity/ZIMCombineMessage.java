/*
 * Combined message built from a title, a summary and a list of messages; the constructor sets the
 * type to COMBINE.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

import java.util.ArrayList;

/**
 * Messages forwarded together under a title and summary.
 */
public class ZIMCombineMessage extends ZIMMessage {
    public String title;
    public String summary;
    public ArrayList<ZIMMessage> messageList;
    /**
     * Private with only a getter, and nothing in this class assigns it, so getCombineID returns
     * null on a freshly built message.
     */
    private String combineID;

    public ZIMCombineMessage(String title, String summary, ArrayList<ZIMMessage> messageList) {
        super(ZIMMessageType.COMBINE);
        this.title = title;
        this.summary = summary;
        this.messageList = messageList;
    }

    public String getCombineID() {
        return combineID;
    }
}
