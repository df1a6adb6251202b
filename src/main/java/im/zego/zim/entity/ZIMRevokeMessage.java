/*
 * Represents a revoked message and is fixed to the REVOKE type by its no-argument constructor. It
 * keeps the revoke type, status, time, operating user and extended data, plus the original
 * message's type and text content. Every field here is private with a getter and no setter, so an
 * instance built directly reads null or 0 until filled.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageRevokeStatus;
import im.zego.zim.enums.ZIMMessageType;
import im.zego.zim.enums.ZIMRevokeType;

/**
 * What is left of a revoked message. The SDK fills the private fields.
 */
public class ZIMRevokeMessage extends ZIMMessage {
    private ZIMRevokeType revokeType;
    private ZIMMessageRevokeStatus revokeStatus;
    private long revokeTimestamp;
    private String operatedUserID;
    private ZIMMessageType originalMessageType;
    private String originalTextMessageContent;
    private String revokeExtendedData;

    public ZIMRevokeMessage() {
        super(ZIMMessageType.REVOKE);
    }

    public ZIMRevokeType getRevokeType() {
        return revokeType;
    }

    public ZIMMessageRevokeStatus getRevokeStatus() {
        return revokeStatus;
    }

    public long getRevokeTimestamp() {
        return revokeTimestamp;
    }

    public String getOperatedUserID() {
        return operatedUserID;
    }

    public ZIMMessageType getOriginalMessageType() {
        return originalMessageType;
    }

    public String getOriginalTextMessageContent() {
        return originalTextMessageContent;
    }

    public String getRevokeExtendedData() {
        return revokeExtendedData;
    }
}
