package im.zego.zim.entity;

/**
 * Paging options for querying room members.
 */
public class ZIMRoomMemberQueryConfig {
    /**
     * A String cursor, like the room member attribute query.
     */
    public String nextFlag;
    public int count;
}
