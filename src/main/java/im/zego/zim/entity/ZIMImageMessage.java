/*
 * Describes an image message in three renditions: original, large and thumbnail. The constructor
 * takes the local file to send and passes the IMAGE type to ZIMMediaMessage. Callers can set only
 * the two download URLs. The local paths and all six dimensions have getters but no setters, so
 * until they are filled they read null or 0.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

/**
 * An image message with its large and thumbnail versions. The SDK fills the local paths and
 * sizes.
 */
public class ZIMImageMessage extends ZIMMediaMessage {
    private String largeImageDownloadUrl;
    private String thumbnailDownloadUrl;
    private String largeImageLocalPath;
    private String thumbnailLocalPath;
    /**
     * Width and height of the original image. Like the large and thumbnail sizes below, they stay
     * 0 until filled.
     */
    private int originalImageWidth;
    private int originalImageHeight;
    private int largeImageWidth;
    private int largeImageHeight;
    private int thumbnailWidth;
    private int thumbnailHeight;

    /**
     * The path is stored by ZIMMediaMessage. The type stays IMAGE for good, because ZIMMessage
     * offers no setter for it.
     */
    public ZIMImageMessage(String fileLocalPath) {
        super(fileLocalPath, ZIMMessageType.IMAGE);
    }

    public String getLargeImageDownloadUrl() {
        return largeImageDownloadUrl;
    }

    public void setLargeImageDownloadUrl(String largeImageDownloadUrl) {
        this.largeImageDownloadUrl = largeImageDownloadUrl;
    }

    public String getThumbnailDownloadUrl() {
        return thumbnailDownloadUrl;
    }

    public void setThumbnailDownloadUrl(String thumbnailDownloadUrl) {
        this.thumbnailDownloadUrl = thumbnailDownloadUrl;
    }

    public String getLargeImageLocalPath() {
        return largeImageLocalPath;
    }

    public String getThumbnailLocalPath() {
        return thumbnailLocalPath;
    }

    public int getOriginalImageWidth() {
        return originalImageWidth;
    }

    public int getOriginalImageHeight() {
        return originalImageHeight;
    }

    public int getLargeImageWidth() {
        return largeImageWidth;
    }

    public int getLargeImageHeight() {
        return largeImageHeight;
    }

    public int getThumbnailWidth() {
        return thumbnailWidth;
    }

    public int getThumbnailHeight() {
        return thumbnailHeight;
    }
}
