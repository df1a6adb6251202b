package im.zego.zim.entity;

/**
 * Paging options for querying who read a group message.
 */
public class ZIMGroupMessageReceiptMemberQueryConfig {
    /**
     * Page size; nextFlag below is an int that starts at 0.
     */
    public int count;
    public int nextFlag;
}
