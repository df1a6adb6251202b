package im.zego.zim.entity;

import java.util.HashMap;

/**
 * A room member's attributes.
 */
public class ZIMRoomMemberAttributesInfo {
    public String userID;
    /**
     * Attributes belong to the single user named by userID.
     */
    public HashMap<String, String> attributes;
}
