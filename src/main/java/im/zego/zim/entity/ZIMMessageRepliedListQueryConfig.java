package im.zego.zim.entity;

/**
 * Paging options for querying the replies to a message.
 */
public class ZIMMessageRepliedListQueryConfig {
    /**
     * A long cursor, used with count as the page size.
     */
    public long nextFlag;
    public int count;
}
