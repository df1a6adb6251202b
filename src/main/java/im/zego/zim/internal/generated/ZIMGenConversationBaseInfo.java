/*
 * Names a conversation by its ID and type code, plus the null-marker flag, as a small mutable
 * record with public fields and matching accessors. It only stores and prints values and holds
 * none of the wider conversation state.
 */
package im.zego.zim.internal.generated;

/**
 * Package-private and final; unlike the full conversation record it keeps just the ID and the
 * type.
 */
final class ZIMGenConversationBaseInfo {
    public String ConversationID;
    /**
     * Int enum code with no range check; it is 0 after the no-arg constructor, the same as an
     * explicitly passed 0, so the two cases cannot be told apart.
     */
    public int ConversationType;
    public boolean IsNullFromJava;

    public ZIMGenConversationBaseInfo() {
    }

    public ZIMGenConversationBaseInfo(String ConversationID, int ConversationType, boolean IsNullFromJava) {
        this.ConversationID = ConversationID;
        this.ConversationType = ConversationType;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * 会话 ID
     */
    public String getConversationID() {
        return this.ConversationID;
    }

    /**
     * 会话类型
     * @enum
     */
    public int getConversationType() {
        return this.ConversationType;
    }

    /**
     * 是否是系统生成的空数值
     */
    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    /**
     * 会话 ID
     */
    public void setConversationID(String ConversationID) {
        this.ConversationID = ConversationID;
    }

    /**
     * 会话类型
     * @enum
     */
    public void setConversationType(int ConversationType) {
        this.ConversationType = ConversationType;
    }

    /**
     * 是否是系统生成的空数值
     */
    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    @Override
    public String toString() {
        return "ZIMGenConversationBaseInfo{"
                + "ConversationID=" + ConversationID
                + ",ConversationType=" + ConversationType
                + ",IsNullFromJava=" + IsNullFromJava
                + "}";
    }
}
