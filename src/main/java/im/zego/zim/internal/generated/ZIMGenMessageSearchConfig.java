/*
 * Describes one local message search: where to resume, how many to return, in what order, and
 * filters by keyword, message type, sub-type, sender and time. Every field is public, and the
 * getters and setters pass values through with no checks, so any Count, Order or time passes
 * unchanged. The anchor NextMessage has the same type as the nextMessage that
 * onSearchLocalMessagesResult and onSearchGlobalLocalMessagesResult return, so a caller can set
 * the returned message here to continue paging.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

/**
 * Search config for local messages. NextMessage is the paging anchor and Order a raw int.
 */
public final class ZIMGenMessageSearchConfig {

    /**
     * Null after the no-arg constructor until it is set.
     */
    public ZIMGenMessage NextMessage;
    /**
     * No range is enforced here; zero or a negative value is stored as given.
     */
    public int Count;
    public int Order;
    /**
     * The lists are kept by reference, so changing one after setting it also changes this config.
     */
    public ArrayList<String> Keywords;
    public ArrayList<Integer> MessageTypes;
    public ArrayList<Integer> SubMessageTypes;
    public ArrayList<String> SenderUserIDs;
    /**
     * StartTime and EndTime are both longs, and nothing here relates them to each other.
     */
    public long StartTime;
    public long EndTime;
    public boolean IsNullFromJava;

    /**
     * Leaves the references null, the numbers 0 and the flag false.
     */
    public ZIMGenMessageSearchConfig() {
    }

    /**
     * Takes ten arguments in field order: Count and Order are adjacent ints, and StartTime and
     * EndTime are adjacent longs, so swapping either pair is not caught by the compiler.
     */
    public ZIMGenMessageSearchConfig(ZIMGenMessage NextMessage, int Count, int Order, ArrayList<String> Keywords, ArrayList<Integer> MessageTypes, ArrayList<Integer> SubMessageTypes, ArrayList<String> SenderUserIDs, long StartTime, long EndTime, boolean IsNullFromJava) {
        this.NextMessage = NextMessage;
        this.Count = Count;
        this.Order = Order;
        this.Keywords = Keywords;
        this.MessageTypes = MessageTypes;
        this.SubMessageTypes = SubMessageTypes;
        this.SenderUserIDs = SenderUserIDs;
        this.StartTime = StartTime;
        this.EndTime = EndTime;
        this.IsNullFromJava = IsNullFromJava;
    }

    public ZIMGenMessage getNextMessage() {
        return this.NextMessage;
    }

    public int getCount() {
        return this.Count;
    }

    public int getOrder() {
        return this.Order;
    }

    public ArrayList<String> getKeywords() {
        return this.Keywords;
    }

    public ArrayList<Integer> getMessageTypes() {
        return this.MessageTypes;
    }

    public ArrayList<Integer> getSubMessageTypes() {
        return this.SubMessageTypes;
    }

    public ArrayList<String> getSenderUserIDs() {
        return this.SenderUserIDs;
    }

    public long getStartTime() {
        return this.StartTime;
    }

    public long getEndTime() {
        return this.EndTime;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public void setNextMessage(ZIMGenMessage NextMessage) {
        this.NextMessage = NextMessage;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public void setOrder(int Order) {
        this.Order = Order;
    }

    public void setKeywords(ArrayList<String> Keywords) {
        this.Keywords = Keywords;
    }

    public void setMessageTypes(ArrayList<Integer> MessageTypes) {
        this.MessageTypes = MessageTypes;
    }

    public void setSubMessageTypes(ArrayList<Integer> SubMessageTypes) {
        this.SubMessageTypes = SubMessageTypes;
    }

    public void setSenderUserIDs(ArrayList<String> SenderUserIDs) {
        this.SenderUserIDs = SenderUserIDs;
    }

    public void setStartTime(long StartTime) {
        this.StartTime = StartTime;
    }

    public void setEndTime(long EndTime) {
        this.EndTime = EndTime;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    @Override
    public String toString() {
        // The lists print through ArrayList.toString, and NextMessage prints through its own
        // toString or as null.
        return "ZIMGenMessageSearchConfig{" +
                "NextMessage=" + this.NextMessage +
                ",Count=" + this.Count +
                ",Order=" + this.Order +
                ",Keywords=" + this.Keywords +
                ",MessageTypes=" + this.MessageTypes +
                ",SubMessageTypes=" + this.SubMessageTypes +
                ",SenderUserIDs=" + this.SenderUserIDs +
                ",StartTime=" + this.StartTime +
                ",EndTime=" + this.EndTime +
                ",IsNullFromJava=" + this.IsNullFromJava +
                "}";
    }
}
