/*
 * File message whose constructor only passes the local path and the FILE type to ZIMMediaMessage.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

/**
 * A file message.
 */
public class ZIMFileMessage extends ZIMMediaMessage {
    public ZIMFileMessage(String fileLocalPath) {
        super(fileLocalPath, ZIMMessageType.FILE);
    }
}
