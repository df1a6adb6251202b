package im.zego.zim.entity;

/**
 * Options for querying other users' information.
 */
public class ZIMUsersInfoQueryConfig {
    /**
     * Defaults to false, as an unset boolean field does.
     */
    public boolean isQueryFromServer;
}
