package im.zego.zim.entity;

/**
 * Paging options for querying friend applications.
 */
public class ZIMFriendApplicationListQueryConfig {
    /**
     * count and nextFlag are ints and stay 0 until set.
     */
    public int count;
    public int nextFlag;
}
