package im.zego.zim.entity;

/**
 * Size of the local file cache.
 */
public class ZIMFileCacheInfo {
    /**
     * The total size is held as a long.
     */
    public long totalFileSize;
}
