package im.zego.zim.entity;

/**
 * Options for a batch of room attribute operations.
 */
public class ZIMRoomAttributesBatchOperationConfig {
    /**
     * Same three flags as ZIMRoomAttributesSetConfig, all false by default.
     */
    public boolean isForce;
    public boolean isDeleteAfterOwnerLeft;
    public boolean isUpdateOwner;
}
