package im.zego.zim.entity;

/**
 * Paging options for querying room member attributes.
 */
public class ZIMRoomMemberAttributesQueryConfig {
    /**
     * A String cursor here, unlike the numeric nextFlag in group queries.
     */
    public String nextFlag;
    public int count;
}
