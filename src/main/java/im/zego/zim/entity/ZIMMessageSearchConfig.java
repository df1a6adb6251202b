/*
 * Holds paging, order, time-range and filter options for a local message search. All four filter
 * lists start empty instead of null, so callers can add to them right away.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageOrder;
import im.zego.zim.enums.ZIMMessageType;

import java.util.ArrayList;

/**
 * Options for searching local messages.
 */
public class ZIMMessageSearchConfig {
    public ZIMMessage nextMessage;
    public int count;
    public ZIMMessageOrder order;
    public ArrayList<String> keywords = new ArrayList<>();
    public ArrayList<ZIMMessageType> messageTypes = new ArrayList<>();
    public ArrayList<Integer> subMessageTypes = new ArrayList<>();
    public ArrayList<String> senderUserIDs = new ArrayList<>();
    public long startTime;
    public long endTime;
}
