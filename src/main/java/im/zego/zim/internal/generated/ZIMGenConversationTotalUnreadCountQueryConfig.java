/*
 * Chooses which conversations count toward a total unread figure, by mark IDs and conversation
 * type codes. It has the same two lists as the filter option but no unread-only switch, and it
 * stores both lists by reference.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

public final class ZIMGenConversationTotalUnreadCountQueryConfig {
    /**
     * Null after the no-arg constructor; nothing converts null to an empty list.
     */
    public ArrayList<Integer> Marks;
    /**
     * Boxed Integer list of type codes; duplicates and null entries are kept as given.
     */
    public ArrayList<Integer> ConversationTypes;
    public boolean IsNullFromJava;

    public ZIMGenConversationTotalUnreadCountQueryConfig() {
    }

    /**
     * Marks comes before ConversationTypes and both have the same type, so swapping them compiles
     * silently and filters on the wrong list.
     */
    public ZIMGenConversationTotalUnreadCountQueryConfig(ArrayList<Integer> Marks, ArrayList<Integer> ConversationTypes, boolean IsNullFromJava) {
        this.Marks = Marks;
        this.ConversationTypes = ConversationTypes;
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
     * 过滤标签 ID 列表
     */
    public void setMarks(ArrayList<Integer> Marks) {
        this.Marks = Marks;
    }

    @Override
    public String toString() {
        return "ZIMGenConversationTotalUnreadCountQueryConfig{"
                + "Marks=" + Marks
                + ",ConversationTypes=" + ConversationTypes
                + ",IsNullFromJava=" + IsNullFromJava
                + "}";
    }
}
