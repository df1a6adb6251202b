/*
 * Builds an audio message by handing the local path and the AUDIO type to ZIMMediaMessage. The
 * duration is kept in a private field that is read and changed through its accessors.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

/**
 * An audio message with its duration.
 */
public class ZIMAudioMessage extends ZIMMediaMessage {
    private long audioDuration;

    public ZIMAudioMessage(String fileLocalPath, long audioDuration) {
        super(fileLocalPath, ZIMMessageType.AUDIO);
        this.audioDuration = audioDuration;
    }

    public long getAudioDuration() {
        return audioDuration;
    }

    public void setAudioDuration(long audioDuration) {
        this.audioDuration = audioDuration;
    }
}
