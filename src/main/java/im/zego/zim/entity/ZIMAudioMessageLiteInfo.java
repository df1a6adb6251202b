/*
 * Audio preview whose constructor sets the inherited type to AUDIO and which adds a public
 * duration.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

/**
 * Preview of an audio message.
 */
public class ZIMAudioMessageLiteInfo extends ZIMMediaMessageLiteInfo {
    public long audioDuration;

    public ZIMAudioMessageLiteInfo() {
        type = ZIMMessageType.AUDIO;
    }
}
