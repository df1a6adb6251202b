package im.zego.zim.entity;

import java.util.HashMap;

/**
 * Options for sending a friend application.
 */
public class ZIMFriendApplicationSendConfig {
    public String wording;
    public String friendAlias;
    public HashMap<String, String> friendAttributes;
    /**
     * This has the same fields as the add config, plus pushConfig.
     */
    public ZIMPushConfig pushConfig;
}
