/*
 * Abstract base shared by messages that carry a file, such as images and videos. Subclasses pass
 * the local file path and their own message type to the protected constructor, which forwards the
 * type to ZIMMessage. The path and download URL can be set. UID, name and size are read-only here
 * and read null or 0 until filled.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

/**
 * A message that carries a file. The SDK fills the file UID, name and size.
 */
public abstract class ZIMMediaMessage extends ZIMMessage {
    private String fileLocalPath;
    private String fileDownloadUrl;
    private String fileUID;
    private String fileName;
    private long fileSize;

    /**
     * Protected, so only subclasses can build one. The type given here becomes the message's
     * permanent type.
     */
    protected ZIMMediaMessage(String fileLocalPath, ZIMMessageType type) {
        super(type);
        this.fileLocalPath = fileLocalPath;
    }

    public String getFileLocalPath() {
        return fileLocalPath;
    }

    public void setFileLocalPath(String fileLocalPath) {
        this.fileLocalPath = fileLocalPath;
    }

    public String getFileDownloadUrl() {
        return fileDownloadUrl;
    }

    public void setFileDownloadUrl(String fileDownloadUrl) {
        this.fileDownloadUrl = fileDownloadUrl;
    }

    public String getFileUID() {
        return fileUID;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }
}
