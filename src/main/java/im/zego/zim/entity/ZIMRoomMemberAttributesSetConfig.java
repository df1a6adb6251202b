package im.zego.zim.entity;

/**
 * Options for setting room member attributes.
 */
public class ZIMRoomMemberAttributesSetConfig {
    /**
     * The only option; defaults to false.
     */
    public boolean isDeleteAfterOwnerLeft;
}
