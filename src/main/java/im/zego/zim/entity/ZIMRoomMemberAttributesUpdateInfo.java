package im.zego.zim.entity;

/**
 * A room member's updated attributes.
 */
public class ZIMRoomMemberAttributesUpdateInfo {
    /**
     * Wraps one member's attributes; starts null until assigned.
     */
    public ZIMRoomMemberAttributesInfo attributesInfo;
}
