package im.zego.zim.entity;

import java.util.HashMap;

/**
 * Options for adding a friend directly.
 */
public class ZIMFriendAddConfig {
    public String wording;
    public String friendAlias;
    /**
     * This defaults to null, not an empty map.
     */
    public HashMap<String, String> friendAttributes;
}
