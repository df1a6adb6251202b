package im.zego.zim.entity;

/**
 * Preview of a media message.
 */
public class ZIMMediaMessageLiteInfo extends ZIMMessageLiteInfo {
    /**
     * Type is left to subclasses, which set it in their constructors.
     */
    public long fileSize;
    public String fileName;
    public String fileLocalPath;
    public String fileDownloadUrl;
}
