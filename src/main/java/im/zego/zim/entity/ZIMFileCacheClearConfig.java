package im.zego.zim.entity;

/**
 * Options for clearing the local file cache.
 */
public class ZIMFileCacheClearConfig {
    /**
     * endTime is a long and stays 0 until set.
     */
    public long endTime;
}
