/*
 * A text preview. Its constructor replaces the inherited UNKNOWN type with TEXT.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

/**
 * Preview of a text message.
 */
public class ZIMTextMessageLiteInfo extends ZIMMessageLiteInfo {
    public String message;

    public ZIMTextMessageLiteInfo() {
        type = ZIMMessageType.TEXT;
    }
}
