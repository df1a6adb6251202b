/*
 * Describes one reaction on a message: the conversation ID and type, the message ID, a reaction
 * type string, a total count, a SelfIncluded flag and a list of ZIMGenMessageReactionUserInfo
 * entries. All fields are public and mutable, and the getters and setters give plain access with
 * no checks. TotalCount and the size of UserInfos are kept separately, so nothing here makes them
 * agree.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

final class ZIMGenMessageReaction {
    public String ConversationID;
    public int ConversationType;
    public long MessageID;
    public int TotalCount;
    public String ReactionType;
    public boolean SelfIncluded;
    /**
     * UserInfos is the caller's ArrayList itself, and getUserInfos hands back that same list, so
     * adding to the returned list changes this object; a null list stays null.
     */
    public ArrayList<ZIMGenMessageReactionUserInfo> UserInfos;
    public boolean IsNullFromJava;

    public ZIMGenMessageReaction() {

    }

    /**
     * Assigns all eight values directly; the no-argument constructor leaves UserInfos null rather
     * than empty, so readers must handle null.
     */
    public ZIMGenMessageReaction(String ConversationID, int ConversationType, long MessageID, int TotalCount, String ReactionType,
                          boolean SelfIncluded, ArrayList<ZIMGenMessageReactionUserInfo> UserInfos, boolean IsNullFromJava) {
        this.ConversationID = ConversationID;
        this.ConversationType = ConversationType;
        this.MessageID = MessageID;
        this.TotalCount = TotalCount;
        this.ReactionType = ReactionType;
        this.SelfIncluded = SelfIncluded;
        this.UserInfos = UserInfos;
        this.IsNullFromJava = IsNullFromJava;
    }

    public String getConversationID() {
        return this.ConversationID;
    }

    public int getConversationType() {
        return this.ConversationType;
    }

    public long getMessageID() {
        return this.MessageID;
    }

    public int getTotalCount() {
        return this.TotalCount;
    }

    public String getReactionType() {
        return this.ReactionType;
    }

    public boolean getSelfIncluded() {
        return this.SelfIncluded;
    }

    public ArrayList<ZIMGenMessageReactionUserInfo> getUserInfos() {
        return this.UserInfos;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public void setConversationID(String ConversationID) {
        this.ConversationID = ConversationID;
    }

    public void setConversationType(int ConversationType) {
        this.ConversationType = ConversationType;
    }

    public void setMessageID(long MessageID) {
        this.MessageID = MessageID;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public void setReactionType(String ReactionType) {
        this.ReactionType = ReactionType;
    }

    public void setSelfIncluded(boolean SelfIncluded) {
        this.SelfIncluded = SelfIncluded;
    }

    public void setUserInfos(ArrayList<ZIMGenMessageReactionUserInfo> UserInfos) {
        this.UserInfos = UserInfos;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    @Override
    public String toString() {
        // UserInfos prints through ArrayList.toString as a bracketed, comma-separated list of each
        // entry's toString, or as null when unset. For example, one entry with ID u1 gives
        // UserInfos=[ZIMGenMessageReactionUserInfo{UserID=u1}].
        return "ZIMGenMessageReaction{" +
                "ConversationID=" + this.ConversationID +
                ",ConversationType=" + this.ConversationType +
                ",MessageID=" + this.MessageID +
                ",TotalCount=" + this.TotalCount +
                ",ReactionType=" + this.ReactionType +
                ",SelfIncluded=" + this.SelfIncluded +
                ",UserInfos=" + this.UserInfos +
                ",IsNullFromJava=" + this.IsNullFromJava +
                "}";
    }
}
