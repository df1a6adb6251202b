/*
 * Options for a local conversation search: paging counts and a flag, plus keyword, type, sub-type,
 * sender and time filters.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

import java.util.ArrayList;

/**
 * Options for searching local conversations by their messages.
 */
public class ZIMConversationSearchConfig {
    public int conversationMessageCount;
    public int nextFlag;
    public int totalConversationCount;
    /**
     * Each filter list starts empty rather than null, and the int and long fields stay zero until
     * set.
     */
    public ArrayList<String> keywords = new ArrayList<>();
    public ArrayList<ZIMMessageType> messageTypes = new ArrayList<>();
    public ArrayList<Integer> subMessageTypes = new ArrayList<>();
    public ArrayList<String> senderUserIDs = new ArrayList<>();
    public long startTime;
    public long endTime;
}
