/*
 * Groups the details of one deletion: a conversation ID and type, an int delete kind, a
 * whole-conversation flag and a list of ZIMGenMessage records, plus one more flag. All fields are
 * public, mutable and stored as passed, with no checks. Unlike the other classes here, the type
 * itself is package-private, so only code in the same package can refer to it, even though its
 * members are public.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

/**
 * No public modifier, so code outside the package cannot name this type despite its public
 * constructors and accessors.
 */
final class ZIMGenMessageDeletedInfo {

    public String ConversationID;

    public int ConversationType;

    public int MessageDeleteType;

    /**
     * Stored independently of MessageList; nothing here requires the list to be empty or full when
     * this flag is true.
     */
    public boolean IsDeleteConversationAllMessage;

    /**
     * Shared by reference with the caller. It is null after the no-argument constructor, so check
     * it before iterating.
     */
    public ArrayList<ZIMGenMessage> MessageList;

    public boolean IsNullFromJava;

    /**
     * Leaves ConversationID and MessageList null, the ints 0 and both flags false.
     */
    public ZIMGenMessageDeletedInfo() {
    }

    /**
     * Parameters follow the field order; the two ints sit side by side, so swapping them still
     * compiles.
     */
    public ZIMGenMessageDeletedInfo(
        String ConversationID,
        int ConversationType,
        int MessageDeleteType,
        boolean IsDeleteConversationAllMessage,
        ArrayList<ZIMGenMessage> MessageList,
        boolean IsNullFromJava
    ) {
        this.ConversationID = ConversationID;
        this.ConversationType = ConversationType;
        this.MessageDeleteType = MessageDeleteType;
        this.IsDeleteConversationAllMessage = IsDeleteConversationAllMessage;
        // The list is kept, not copied, so later edits by the caller are visible here.
        this.MessageList = MessageList;
        this.IsNullFromJava = IsNullFromJava;
    }

    public String getConversationID() {
        return this.ConversationID;
    }

    public int getConversationType() {
        return this.ConversationType;
    }

    public boolean getIsDeleteConversationAllMessage() {
        return this.IsDeleteConversationAllMessage;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public int getMessageDeleteType() {
        return this.MessageDeleteType;
    }

    /**
     * Returns the live list, so changes made through it alter this record.
     */
    public ArrayList<ZIMGenMessage> getMessageList() {
        return this.MessageList;
    }

    public void setConversationID(String conversationID) {
        this.ConversationID = conversationID;
    }

    public void setConversationType(int conversationType) {
        this.ConversationType = conversationType;
    }

    public void setIsDeleteConversationAllMessage(boolean isDeleteConversationAllMessage) {
        this.IsDeleteConversationAllMessage = isDeleteConversationAllMessage;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }

    public void setMessageDeleteType(int messageDeleteType) {
        this.MessageDeleteType = messageDeleteType;
    }

    public void setMessageList(ArrayList<ZIMGenMessage> messageList) {
        this.MessageList = messageList;
    }

    /**
     * Prints the fields in declaration order, with the list shown through each message's own
     * toString.
     */
    @Override
    public String toString() {
        return "ZIMGenMessageDeletedInfo{" + 
            "ConversationID=" + ConversationID + "," +
            "ConversationType=" + ConversationType + "," +
            "MessageDeleteType=" + MessageDeleteType + "," +
            "IsDeleteConversationAllMessage=" + IsDeleteConversationAllMessage + "," +
            "MessageList=" + MessageList + "," +
            "IsNullFromJava=" + IsNullFromJava + 
            "}";
    }
}
