/*
 * A flat preview of an image message with all-public fields. It mirrors ZIMImageMessage's URLs,
 * local paths and three pairs of dimensions.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

/**
 * Preview of an image message.
 */
public class ZIMImageMessageLiteInfo extends ZIMMediaMessageLiteInfo {
    public int originalImageWidth;
    public int originalImageHeight;
    public String largeImageDownloadUrl;
    public String largeImageLocalPath;
    public int largeImageWidth;
    public int largeImageHeight;
    public String thumbnailDownloadUrl;
    public String thumbnailLocalPath;
    public int thumbnailWidth;
    public int thumbnailHeight;

    /**
     * Overrides the UNKNOWN type inherited from ZIMMessageLiteInfo, so every instance reports
     * IMAGE.
     */
    public ZIMImageMessageLiteInfo() {
        type = ZIMMessageType.IMAGE;
    }
}
