/*
 * Pairs a conversation record with an int event code, so one object carries both the conversation
 * and what happened to it.
 */
package im.zego.zim.internal.generated;

final class ZIMGenConversationChangeInfo {
    /**
     * Held by reference, so the nested record is shared; toString prints it in full through its
     * own toString.
     */
    public ZIMGenConversation Conversation;
    /**
     * Enum-style int; the no-arg constructor leaves it 0 and Conversation null.
     */
    public int Event;

    public ZIMGenConversationChangeInfo() {
    }

    public ZIMGenConversationChangeInfo(ZIMGenConversation Conversation, int Event) {
        this.Conversation = Conversation;
        this.Event = Event;
    }

    /**
     * 会话
     */
    public ZIMGenConversation getConversation() {
        return this.Conversation;
    }

    /**
     * 会话事件
     * @enum
     */
    public int getEvent() {
        return this.Event;
    }

    /**
     * 会话
     */
    public void setConversation(ZIMGenConversation Conversation) {
        this.Conversation = Conversation;
    }

    /**
     * 会话事件
     * @enum
     */
    public void setEvent(int Event) {
        this.Event = Event;
    }

    @Override
    public String toString() {
        return "ZIMGenConversationChangeInfo{"
                + "Conversation=" + Conversation
                + ",Event=" + Event
                + "}";
    }
}
