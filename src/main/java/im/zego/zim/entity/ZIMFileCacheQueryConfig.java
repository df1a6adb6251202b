package im.zego.zim.entity;

/**
 * Options for querying the local file cache.
 */
public class ZIMFileCacheQueryConfig {
    /**
     * This has the same single field as the clear config.
     */
    public long endTime;
}
