/*
 * Holds paging settings for a conversation list query: the conversation to continue after and how
 * many to fetch, plus the null-marker flag.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenConversationQueryConfig {
    /**
     * The no-arg constructor already leaves this null, which the accessor comments define as
     * starting from the newest conversation, so a fresh config asks for the first page.
     */
    public ZIMGenConversation NextConversation;
    /**
     * Plain int with no bounds check; a fresh config has Count 0 until it is set.
     */
    public int Count;
    public boolean IsNullFromJava;

    public ZIMGenConversationQueryConfig() {
    }

    /**
     * For a later page, pass the last conversation of the previous page here; the reference is
     * stored, not copied.
     */
    public ZIMGenConversationQueryConfig(ZIMGenConversation NextConversation, int Count, boolean IsNullFromJava) {
        this.NextConversation = NextConversation;
        this.Count = Count;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * 查询数量
     */
    public int getCount() {
        return this.Count;
    }

    /**
     * 是否是系统生成的空数值
     */
    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    /**
     * 需要从会话中的哪个会话开始查询（本次查询不包含此会话），第一页数据代表从最新会话开始，此参数传 `null`
     */
    public ZIMGenConversation getNextConversation() {
        return this.NextConversation;
    }

    /**
     * 查询数量
     */
    public void setCount(int Count) {
        this.Count = Count;
    }

    /**
     * 是否是系统生成的空数值
     */
    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * 需要从会话中的哪个会话开始查询（本次查询不包含此会话），第一页数据代表从最新会话开始，此参数传 `null`
     */
    public void setNextConversation(ZIMGenConversation NextConversation) {
        this.NextConversation = NextConversation;
    }

    @Override
    public String toString() {
        return "ZIMGenConversationQueryConfig{"
                + "NextConversation=" + NextConversation
                + ",Count=" + Count
                + ",IsNullFromJava=" + IsNullFromJava
                + "}";
    }
}
