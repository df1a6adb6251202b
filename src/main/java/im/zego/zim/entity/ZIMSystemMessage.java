/*
 * Wraps a system message's text. The constructor fixes the type to SYSTEM and stores the given
 * string.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

/**
 * A system message.
 */
public class ZIMSystemMessage extends ZIMMessage {
    public String message;

    public ZIMSystemMessage(String message) {
        super(ZIMMessageType.SYSTEM);
        this.message = message;
    }
}
