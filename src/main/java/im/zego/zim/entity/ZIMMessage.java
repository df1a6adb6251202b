/*
 * Base record that every concrete message type extends. The constructor fixes the message type.
 * Nearly all other state sits in private fields exposed only through getters, so IDs, sequence
 * numbers, statuses and sender read 0, null or false until filled. Callers can change only the
 * mention list, the mention-all flag and the two public extended-data strings. The reaction and
 * mention lists start empty rather than null.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMConversationType;
import im.zego.zim.enums.ZIMMessageDirection;
import im.zego.zim.enums.ZIMMessageReceiptStatus;
import im.zego.zim.enums.ZIMMessageSentStatus;
import im.zego.zim.enums.ZIMMessageType;

import java.util.ArrayList;

/**
 * A message. The SDK fills the private fields; each subclass sets its type when it is built.
 */
public class ZIMMessage {
    private long messageID;
    private long localMessageID;
    private String cbInnerID;
    private ZIMMessageType type;
    private String senderUserID;
    private long timestamp;
    private String conversationID;
    private ZIMConversationType conversationType;
    private long conversationSeq;
    private long messageSeq;
    private long orderKey;
    private ZIMMessageDirection direction;
    private ZIMMessageSentStatus sentStatus;
    private ZIMMessageReceiptStatus receiptStatus;
    private boolean isServerMessage;
    private boolean isUserInserted;
    private boolean isBroadcastMessage;
    /**
     * Starts as an empty list, so getReactions returns a list even before any reaction arrives.
     */
    private ArrayList<ZIMMessageReaction> reactions = new ArrayList<>();
    private ZIMMessageRepliedInfo repliedInfo;
    private int rootRepliedCount;
    /**
     * Starts empty, so a message with no mentions reads as an empty list rather than null.
     */
    private ArrayList<String> mentionedUserIDs = new ArrayList<>();
    private boolean isMentionAll;
    public String extendedData;
    public String localExtendedData;

    /**
     * This is the only place type is assigned, and there is no setter, so each subclass must pass
     * its own type here.
     */
    public ZIMMessage(ZIMMessageType type) {
        this.type = type;
    }

    public long getMessageID() {
        return messageID;
    }

    public long getLocalMessageID() {
        return localMessageID;
    }

    public String getCbInnerID() {
        return cbInnerID;
    }

    public ZIMMessageType getType() {
        return type;
    }

    public String getSenderUserID() {
        return senderUserID;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getConversationID() {
        return conversationID;
    }

    public ZIMConversationType getConversationType() {
        return conversationType;
    }

    public long getConversationSeq() {
        return conversationSeq;
    }

    public long getMessageSeq() {
        return messageSeq;
    }

    public long getOrderKey() {
        return orderKey;
    }

    public ZIMMessageDirection getDirection() {
        return direction;
    }

    public ZIMMessageSentStatus getSentStatus() {
        return sentStatus;
    }

    public ZIMMessageReceiptStatus getReceiptStatus() {
        return receiptStatus;
    }

    public boolean isServerMessage() {
        return isServerMessage;
    }

    public boolean isUserInserted() {
        return isUserInserted;
    }

    public boolean isBroadcastMessage() {
        return isBroadcastMessage;
    }

    /**
     * Returns the stored list itself, not a copy, so any change the caller makes alters this
     * message's reactions.
     */
    public ArrayList<ZIMMessageReaction> getReactions() {
        return reactions;
    }

    public ZIMMessageRepliedInfo getRepliedInfo() {
        return repliedInfo;
    }

    public int getRootRepliedCount() {
        return rootRepliedCount;
    }

    public ArrayList<String> getMentionedUserIDs() {
        return mentionedUserIDs;
    }

    /**
     * Stores the given reference as is. Passing null makes getMentionedUserIDs return null
     * afterwards.
     */
    public void setMentionedUserIDs(ArrayList<String> mentionedUserIDs) {
        this.mentionedUserIDs = mentionedUserIDs;
    }

    public boolean isMentionAll() {
        return isMentionAll;
    }

    public void setIsMentionAll(boolean isMentionAll) {
        this.isMentionAll = isMentionAll;
    }
}
