package im.zego.zim.entity;

/**
 * Options for deleting room attributes.
 */
public class ZIMRoomAttributesDeleteConfig {
    /**
     * Only the force flag; defaults to false.
     */
    public boolean isForce;
}
