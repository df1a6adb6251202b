/*
 * Describes a video message. The file comes from ZIMMediaMessage, and this class adds duration and
 * first-frame data. The constructor fixes the type to VIDEO and stores the local path and
 * duration. Duration and first-frame download URL have setters. The first-frame path, width and
 * height have only getters, so they read null or 0 until filled.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

/**
 * A video message with its duration and first frame. The SDK fills the first frame's local path
 * and size.
 */
public class ZIMVideoMessage extends ZIMMediaMessage {
    private long videoDuration;
    private String videoFirstFrameDownloadUrl;
    private String videoFirstFrameLocalPath;
    private int videoFirstFrameWidth;
    private int videoFirstFrameHeight;

    /**
     * videoDuration is stored exactly as passed, with no unit checked or converted.
     */
    public ZIMVideoMessage(String fileLocalPath, long videoDuration) {
        super(fileLocalPath, ZIMMessageType.VIDEO);
        this.videoDuration = videoDuration;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getVideoFirstFrameDownloadUrl() {
        return videoFirstFrameDownloadUrl;
    }

    public void setVideoFirstFrameDownloadUrl(String videoFirstFrameDownloadUrl) {
        this.videoFirstFrameDownloadUrl = videoFirstFrameDownloadUrl;
    }

    public String getVideoFirstFrameLocalPath() {
        return videoFirstFrameLocalPath;
    }

    public int getVideoFirstFrameWidth() {
        return videoFirstFrameWidth;
    }

    public int getVideoFirstFrameHeight() {
        return videoFirstFrameHeight;
    }
}
