package im.zego.zim.entity;

import java.util.HashMap;

/**
 * A friend with alias and attributes.
 */
public class ZIMFriendInfo extends ZIMUserInfo {
    /**
     * This extends ZIMUserInfo, so the friend fields sit beside the inherited user fields.
     */
    public String friendAlias;
    public HashMap<String, String> friendAttributes;
    public String wording;
    public long createTime;
}
