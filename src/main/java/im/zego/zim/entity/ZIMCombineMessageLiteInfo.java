/*
 * Preview of a combined message that keeps only the title and summary, with the inherited type set
 * to COMBINE on construction.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

/**
 * Preview of a combined message.
 */
public class ZIMCombineMessageLiteInfo extends ZIMMessageLiteInfo {
    public String title;
    public String summary;

    public ZIMCombineMessageLiteInfo() {
        type = ZIMMessageType.COMBINE;
    }
}
