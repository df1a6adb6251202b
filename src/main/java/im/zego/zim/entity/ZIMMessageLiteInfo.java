package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

/**
 * Preview of a replied message; subclasses set their type.
 */
public class ZIMMessageLiteInfo {
    /**
     * Stays UNKNOWN unless a subclass constructor assigns its own type.
     */
    public ZIMMessageType type = ZIMMessageType.UNKNOWN;
}
