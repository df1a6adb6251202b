/*
 * Points a reply at its source message. State starts as NORMAL, and messageInfo holds a typed
 * preview subclass.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageRepliedInfoState;

/**
 * The message that a reply answers.
 */
public class ZIMMessageRepliedInfo {
    public long messageID;
    public long messageSeq;
    public String senderUserID;
    public long sentTime;
    public ZIMMessageRepliedInfoState state = ZIMMessageRepliedInfoState.NORMAL;
    public ZIMMessageLiteInfo messageInfo;
}
