package im.zego.zim.entity;

/**
 * Options for setting room attributes.
 */
public class ZIMRoomAttributesSetConfig {
    /**
     * All three flags default to false, as unset booleans do.
     */
    public boolean isForce;
    public boolean isDeleteAfterOwnerLeft;
    public boolean isUpdateOwner;
}
