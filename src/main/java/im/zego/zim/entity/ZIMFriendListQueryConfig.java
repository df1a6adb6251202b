package im.zego.zim.entity;

/**
 * Paging options for querying friends.
 */
public class ZIMFriendListQueryConfig {
    /**
     * count and nextFlag are ints and stay 0 until set.
     */
    public int count;
    public int nextFlag;
}
