package im.zego.zim.entity;

/**
 * Paging options for querying history messages.
 */
public class ZIMMessageQueryConfig {
    /**
     * The cursor is a whole message, not a numeric flag as elsewhere.
     */
    public ZIMMessage nextMessage;
    public int count;
    public boolean reverse;
}
