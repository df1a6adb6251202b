/*
 * Holds a text message body. The constructor fixes the type to TEXT and stores the string.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

/**
 * A text message.
 */
public class ZIMTextMessage extends ZIMMessage {
    public String message;

    public ZIMTextMessage(String message) {
        super(ZIMMessageType.TEXT);
        this.message = message;
    }
}
