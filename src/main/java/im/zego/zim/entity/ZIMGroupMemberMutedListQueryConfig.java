package im.zego.zim.entity;

/**
 * Paging options for querying muted group members.
 */
public class ZIMGroupMemberMutedListQueryConfig {
    /**
     * A long here, whereas ZIMGroupMemberQueryConfig pages with an int nextFlag.
     */
    public long nextFlag;
    public int count;
}
