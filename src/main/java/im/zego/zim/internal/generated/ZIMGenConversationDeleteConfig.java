/*
 * Carries the options for deleting a conversation: whether the server-side copy goes as well, plus
 * the null-marker flag, in a public mutable config.
 */
package im.zego.zim.internal.generated;

/**
 * Public and final, so code outside this package can create and fill it but cannot subclass it.
 */
public final class ZIMGenConversationDeleteConfig {
    public boolean IsAlsoDeleteServerConversation;
    public boolean IsNullFromJava;

    /**
     * The no-arg constructor leaves IsAlsoDeleteServerConversation false, which matches the
     * default of false that its accessor comments state.
     */
    public ZIMGenConversationDeleteConfig() {
    }

    /**
     * Both parameters are booleans next to each other, so swapping them compiles silently and
     * flips which flag is set.
     */
    public ZIMGenConversationDeleteConfig(boolean IsAlsoDeleteServerConversation, boolean IsNullFromJava) {
        this.IsAlsoDeleteServerConversation = IsAlsoDeleteServerConversation;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * 是否同时删除服务端会话，默认为 `false`
     */
    public boolean getIsAlsoDeleteServerConversation() {
        return this.IsAlsoDeleteServerConversation;
    }

    /**
     * 是否是系统生成的空数值
     */
    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    /**
     * 是否同时删除服务端会话，默认为 `false`
     */
    public void setIsAlsoDeleteServerConversation(boolean IsAlsoDeleteServerConversation) {
        this.IsAlsoDeleteServerConversation = IsAlsoDeleteServerConversation;
    }

    /**
     * 是否是系统生成的空数值
     */
    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    @Override
    public String toString() {
        return "ZIMGenConversationDeleteConfig{"
                + "IsAlsoDeleteServerConversation=" + IsAlsoDeleteServerConversation
                + ",IsNullFromJava=" + IsNullFromJava
                + "}";
    }
}
