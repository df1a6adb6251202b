package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageMentionedType;

/**
 * A message in a conversation that mentions the user.
 */
public class ZIMMessageMentionedInfo {
    public long messageID;
    public long messageSeq;
    public String fromUserID;
    /**
     * The mention type uses its own enum, distinct from ZIMMessageType.
     */
    public ZIMMessageMentionedType type;
}
