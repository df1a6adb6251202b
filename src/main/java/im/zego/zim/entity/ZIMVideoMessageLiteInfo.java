/*
 * A public-field preview of a video message with duration and first-frame data. The constructor
 * replaces the inherited UNKNOWN type with VIDEO.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

/**
 * Preview of a video message.
 */
public class ZIMVideoMessageLiteInfo extends ZIMMediaMessageLiteInfo {
    public long videoDuration;
    public String videoFirstFrameDownloadUrl;
    public String videoFirstFrameLocalPath;
    public int videoFirstFrameWidth;
    public int videoFirstFrameHeight;

    public ZIMVideoMessageLiteInfo() {
        type = ZIMMessageType.VIDEO;
    }
}
