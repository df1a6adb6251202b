package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageRepliedInfoState;

/**
 * A root message with its reply state and count.
 */
public class ZIMMessageRootRepliedInfo {
    public ZIMMessageRepliedInfoState state;
    public String senderUserID;
    public long sentTime;
    public int repliedCount;
    /**
     * Holds the full root message beside its separate sender and time fields.
     */
    public ZIMMessage message;
}
