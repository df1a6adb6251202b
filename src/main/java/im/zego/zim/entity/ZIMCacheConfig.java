package im.zego.zim.entity;

/**
 * Where the SDK keeps its local cache.
 */
public class ZIMCacheConfig {
    /**
     * This defaults to null until assigned.
     */
    public String cachePath;
}
