package im.zego.zim.entity;

import java.util.HashMap;

/**
 * Options for accepting a friend application.
 */
public class ZIMFriendApplicationAcceptConfig {
    public String friendAlias;
    /**
     * This defaults to null, not an empty map.
     */
    public HashMap<String, String> friendAttributes;
    public ZIMPushConfig pushConfig;
}
