/*
 * Describes a filter over conversations by mark IDs, type codes and an unread-only switch, as a
 * public mutable config. Both lists are stored and returned by reference, never copied, and
 * toString prints them in ArrayList form.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

public final class ZIMGenConversationFilterOption {
    /**
     * Null after the no-arg constructor; this class does not turn null into an empty list, so a
     * reader sees either null or whatever list was given.
     */
    public ArrayList<Integer> Marks;
    /**
     * Boxed Integer list of type codes; duplicates and null entries are kept as given, since
     * nothing here filters them.
     */
    public ArrayList<Integer> ConversationTypes;
    /**
     * False after the no-arg constructor.
     */
    public boolean IsOnlyUnreadConversation;
    public boolean IsNullFromJava;

    public ZIMGenConversationFilterOption() {
    }

    /**
     * Marks comes before ConversationTypes and both are ArrayList<Integer>. Swapping them compiles
     * without error and puts the type codes where mark IDs belong.
     */
    public ZIMGenConversationFilterOption(ArrayList<Integer> Marks, ArrayList<Integer> ConversationTypes, boolean IsOnlyUnreadConversation, boolean IsNullFromJava) {
        this.Marks = Marks;
        this.ConversationTypes = ConversationTypes;
        this.IsOnlyUnreadConversation = IsOnlyUnreadConversation;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * 会话类型列表
     */
    public ArrayList<Integer> getConversationTypes() {
        return this.ConversationTypes;
    }

    /**
     * 是否是系统生成的空数值
     */
    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    /**
     * 是否只过滤未读会话
     */
    public boolean getIsOnlyUnreadConversation() {
        return this.IsOnlyUnreadConversation;
    }

    /**
     * 过滤标签 ID 列表
     */
    public ArrayList<Integer> getMarks() {
        return this.Marks;
    }

    /**
     * 会话类型列表
     */
    public void setConversationTypes(ArrayList<Integer> ConversationTypes) {
        this.ConversationTypes = ConversationTypes;
    }

    /**
     * 是否是系统生成的空数值
     */
    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * 是否只过滤未读会话
     */
    public void setIsOnlyUnreadConversation(boolean IsOnlyUnreadConversation) {
        this.IsOnlyUnreadConversation = IsOnlyUnreadConversation;
    }

    /**
     * 过滤标签 ID 列表
     */
    public void setMarks(ArrayList<Integer> Marks) {
        this.Marks = Marks;
    }

    @Override
    public String toString() {
        return "ZIMGenConversationFilterOption{"
                + "Marks=" + Marks
                + ",ConversationTypes=" + ConversationTypes
                + ",IsOnlyUnreadConversation=" + IsOnlyUnreadConversation
                + ",IsNullFromJava=" + IsNullFromJava
                + "}";
    }
}
