package im.zego.zim.entity;

/**
 * Paging options for querying group applications.
 */
public class ZIMGroupApplicationListQueryConfig {
    /**
     * count and nextFlag are ints and stay 0 until set.
     */
    public int count;
    public int nextFlag;
}
