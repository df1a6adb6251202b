package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;

/**
 * Reply count of a root message.
 */
public class ZIMMessageRootRepliedCountInfo {
    public long messageID;
    public String conversationID;
    public ZIMConversationType conversationType;
    /**
     * Reply count of the message named by messageID and the conversation fields.
     */
    public int count;
}
