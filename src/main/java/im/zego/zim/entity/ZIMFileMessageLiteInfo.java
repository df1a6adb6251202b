package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

/**
 * Preview of a file message.
 */
public class ZIMFileMessageLiteInfo extends ZIMMediaMessageLiteInfo {
    /**
     * The constructor sets type, so previews of this class report FILE.
     */
    public ZIMFileMessageLiteInfo() {
        type = ZIMMessageType.FILE;
    }
}
