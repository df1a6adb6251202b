/*
 * Preview of a custom message holding its content and sub-type, with the inherited type set to
 * CUSTOM.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

/**
 * Preview of a custom message.
 */
public class ZIMCustomMessageLiteInfo extends ZIMMessageLiteInfo {
    public String message;
    public int subType;

    public ZIMCustomMessageLiteInfo() {
        type = ZIMMessageType.CUSTOM;
    }
}
