package im.zego.zim.entity;

/**
 * Paging options for querying group members.
 */
public class ZIMGroupMemberQueryConfig {
    /**
     * An int here; the muted-list query uses a long nextFlag instead.
     */
    public int nextFlag;
    public int count;
}
