package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

/**
 * Preview of a revoked message.
 */
public class ZIMRevokeMessageLiteInfo extends ZIMMessageLiteInfo {
    /**
     * Sets type to REVOKE; this preview adds no other fields.
     */
    public ZIMRevokeMessageLiteInfo() {
        type = ZIMMessageType.REVOKE;
    }
}
