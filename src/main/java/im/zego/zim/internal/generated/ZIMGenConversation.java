/*
 * Holds the state of one conversation as a plain mutable record. That state covers its identity
 * and display strings, group flags, unread count, last message, ordering key, pin and notification
 * state, mentions, draft and mark IDs. Values go in through the all-fields constructor or the
 * setters and come out through the public fields or the matching getters, which all read and write
 * the same storage. No method here checks or converts a value, and toString prints all sixteen
 * fields in declaration order.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

/**
 * Final and without a public modifier, so only classes in this package can name it and no class
 * can extend it.
 */
final class ZIMGenConversation {
    /**
     * Fields are public and unvalidated: nothing in this class keeps ConversationID non-null,
     * non-empty or unique, and whatever is written here is exactly what the getter returns.
     */
    public String ConversationID;
    public String ConversationName;
    public String ConversationAvatarUrl;
    public String ConversationAlias;
    /**
     * Raw long with no unit or epoch attached in this class; after the no-arg constructor it stays
     * 0 until set.
     */
    public long GroupMutedExpiredTime;
    public boolean GroupIsDisabled;
    public int Type;
    /**
     * Plain int; nothing here stops a negative value or keeps it in step with any message list.
     */
    public int UnreadMessageCount;
    /**
     * Held by reference and may be null; toString renders it through the message type's own
     * toString.
     */
    public ZIMGenMessage LastMessage;
    /**
     * Stored as given, with no link to any other field; the class itself never compares or sorts
     * on it.
     */
    public long OrderKey;
    public int NotificationStatus;
    public boolean IsPinned;
    /**
     * The list is held by reference, not copied. A caller that mutates the list after passing it
     * in, or mutates the list returned by getMentionedInfoList, changes this object's contents
     * too.
     */
    public ArrayList<ZIMGenMessageMentionedInfo> MentionedInfoList;
    public String Draft;
    /**
     * Boxed Integer list, so it can hold null entries and duplicates; like the other list it is
     * shared rather than copied.
     */
    public ArrayList<Integer> Marks;
    /**
     * An ordinary field: the no-arg constructor leaves it false, and nothing in this class sets it
     * on its own.
     */
    public boolean IsNullFromJava;

    /**
     * Leaves every reference field null, every number 0 and every boolean false; callers fill
     * values afterwards through setters or direct field writes.
     */
    public ZIMGenConversation() {
    }

    /**
     * Parameters follow field declaration order and are assigned one to one. Passing two
     * same-typed arguments in the wrong order compiles silently and stores each value in the
     * other's field, for example ConversationName and ConversationAvatarUrl, both Strings.
     */
    public ZIMGenConversation(String ConversationID, String ConversationName, String ConversationAvatarUrl, String ConversationAlias, long GroupMutedExpiredTime, boolean GroupIsDisabled, int Type, int UnreadMessageCount, ZIMGenMessage LastMessage, long OrderKey, int NotificationStatus, boolean IsPinned, ArrayList<ZIMGenMessageMentionedInfo> MentionedInfoList, String Draft, ArrayList<Integer> Marks, boolean IsNullFromJava) {
        this.ConversationID = ConversationID;
        this.ConversationName = ConversationName;
        this.ConversationAvatarUrl = ConversationAvatarUrl;
        this.ConversationAlias = ConversationAlias;
        this.GroupMutedExpiredTime = GroupMutedExpiredTime;
        this.GroupIsDisabled = GroupIsDisabled;
        this.Type = Type;
        this.UnreadMessageCount = UnreadMessageCount;
        this.LastMessage = LastMessage;
        this.OrderKey = OrderKey;
        this.NotificationStatus = NotificationStatus;
        this.IsPinned = IsPinned;
        this.MentionedInfoList = MentionedInfoList;
        this.Draft = Draft;
        this.Marks = Marks;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * 会话别名
     */
    public String getConversationAlias() {
        return this.ConversationAlias;
    }

    /**
     * 会话头像
     */
    public String getConversationAvatarUrl() {
        return this.ConversationAvatarUrl;
    }

    /**
     * 会话 ID
     */
    public String getConversationID() {
        return this.ConversationID;
    }

    /**
     * 会话名称
     */
    public String getConversationName() {
        return this.ConversationName;
    }

    /**
     * 草稿
     */
    public String getDraft() {
        return this.Draft;
    }

    /**
     * 群组是否被解散
     */
    public boolean getGroupIsDisabled() {
        return this.GroupIsDisabled;
    }

    /**
     * 群组禁言截止时间戳。
     */
    public long getGroupMutedExpiredTime() {
        return this.GroupMutedExpiredTime;
    }

    /**
     * 是否是系统生成的空数值
     */
    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    /**
     * 是否置顶
     */
    public boolean getIsPinned() {
        return this.IsPinned;
    }

    /**
     * 会话中最后一条消息
     */
    public ZIMGenMessage getLastMessage() {
        return this.LastMessage;
    }

    /**
     * 标签 ID 列表
     */
    public ArrayList<Integer> getMarks() {
        // Returns the stored list itself, so changes made through the returned reference show up
        // in this object and in its toString.
        return this.Marks;
    }

    /**
     * 被@消息列表
     */
    public ArrayList<ZIMGenMessageMentionedInfo> getMentionedInfoList() {
        return this.MentionedInfoList;
    }

    /**
     * 消息免打扰状态
     */
    public int getNotificationStatus() {
        return this.NotificationStatus;
    }

    /**
     * 排序 Key
     */
    public long getOrderKey() {
        return this.OrderKey;
    }

    /**
     * 会话类型
     * @enum
     */
    public int getType() {
        return this.Type;
    }

    /**
     * 未读消息数量
     */
    public int getUnreadMessageCount() {
        return this.UnreadMessageCount;
    }

    /**
     * 会话别名
     */
    public void setConversationAlias(String ConversationAlias) {
        this.ConversationAlias = ConversationAlias;
    }

    /**
     * 会话头像
     */
    public void setConversationAvatarUrl(String ConversationAvatarUrl) {
        this.ConversationAvatarUrl = ConversationAvatarUrl;
    }

    /**
     * 会话 ID
     */
    public void setConversationID(String ConversationID) {
        this.ConversationID = ConversationID;
    }

    /**
     * 会话名称
     */
    public void setConversationName(String ConversationName) {
        this.ConversationName = ConversationName;
    }

    /**
     * 草稿
     */
    public void setDraft(String Draft) {
        this.Draft = Draft;
    }

    /**
     * 群组是否被解散
     */
    public void setGroupIsDisabled(boolean GroupIsDisabled) {
        this.GroupIsDisabled = GroupIsDisabled;
    }

    /**
     * 群组禁言截止时间戳。
     */
    public void setGroupMutedExpiredTime(long GroupMutedExpiredTime) {
        this.GroupMutedExpiredTime = GroupMutedExpiredTime;
    }

    /**
     * 是否是系统生成的空数值
     */
    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * 是否置顶
     */
    public void setIsPinned(boolean IsPinned) {
        this.IsPinned = IsPinned;
    }

    /**
     * 会话中最后一条消息
     */
    public void setLastMessage(ZIMGenMessage LastMessage) {
        this.LastMessage = LastMessage;
    }

    /**
     * 标签 ID 列表
     */
    public void setMarks(ArrayList<Integer> Marks) {
        this.Marks = Marks;
    }

    /**
     * 被@消息列表
     */
    public void setMentionedInfoList(ArrayList<ZIMGenMessageMentionedInfo> MentionedInfoList) {
        this.MentionedInfoList = MentionedInfoList;
    }

    /**
     * 消息免打扰状态
     */
    public void setNotificationStatus(int NotificationStatus) {
        this.NotificationStatus = NotificationStatus;
    }

    /**
     * 排序 Key
     */
    public void setOrderKey(long OrderKey) {
        this.OrderKey = OrderKey;
    }

    /**
     * 会话类型
     * @enum
     */
    public void setType(int Type) {
        this.Type = Type;
    }

    /**
     * 未读消息数量
     */
    public void setUnreadMessageCount(int UnreadMessageCount) {
        this.UnreadMessageCount = UnreadMessageCount;
    }

    /**
     * Builds one line of name=value pairs joined by commas. Null references print as null, and
     * lists print through ArrayList.toString as bracketed elements. For example, a fresh object
     * with only ConversationID set to c1 starts
     * ZIMGenConversation{ConversationID=c1,ConversationName=null and ends with
     * Marks=null,IsNullFromJava=false}.
     */
    @Override
    public String toString() {
        return "ZIMGenConversation{"
                + "ConversationID=" + ConversationID
                + ",ConversationName=" + ConversationName
                + ",ConversationAvatarUrl=" + ConversationAvatarUrl
                + ",ConversationAlias=" + ConversationAlias
                + ",GroupMutedExpiredTime=" + GroupMutedExpiredTime
                + ",GroupIsDisabled=" + GroupIsDisabled
                + ",Type=" + Type
                + ",UnreadMessageCount=" + UnreadMessageCount
                + ",LastMessage=" + LastMessage
                + ",OrderKey=" + OrderKey
                + ",NotificationStatus=" + NotificationStatus
                + ",IsPinned=" + IsPinned
                + ",MentionedInfoList=" + MentionedInfoList
                + ",Draft=" + Draft
                + ",Marks=" + Marks
                + ",IsNullFromJava=" + IsNullFromJava
                + "}";
    }
}
