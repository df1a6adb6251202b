/*
 * Describes one reaction type on one message: its conversation, total count, whether the self user
 * is included, and a list of users.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;

import java.util.ArrayList;

/**
 * A reaction on a message with its users.
 */
public class ZIMMessageReaction {
    public String conversationID;
    public ZIMConversationType conversationType;
    public long messageID;
    public String reactionType;
    public int totalCount;
    public boolean isSelfIncluded;
    public ArrayList<ZIMMessageReactionUserInfo> userList;
}
