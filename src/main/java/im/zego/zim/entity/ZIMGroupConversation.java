package im.zego.zim.entity;

/**
 * A group conversation with the group's mute state.
 */
public class ZIMGroupConversation extends ZIMConversation {
    /**
     * Adds group-only state to the fields inherited from ZIMConversation.
     */
    public long mutedExpiredTime;
    public boolean isDisabled;
}
