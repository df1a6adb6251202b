package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

/**
 * A barrage message, sent in rooms and not stored.
 */
public class ZIMBarrageMessage extends ZIMMessage {
    public String message;

    /**
     * The super call fixes the type to BARRAGE, and message holds the text.
     */
    public ZIMBarrageMessage(String message) {
        super(ZIMMessageType.BARRAGE);
        this.message = message;
    }
}
