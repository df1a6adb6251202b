package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

/**
 * A command message carrying raw bytes.
 */
public class ZIMCommandMessage extends ZIMMessage {
    /**
     * The array is stored as passed, not copied, so later changes by the caller show through.
     */
    public byte[] message;

    public ZIMCommandMessage(byte[] message) {
        super(ZIMMessageType.COMMAND);
        this.message = message;
    }
}
