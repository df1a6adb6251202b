package im.zego.zim.entity;

import java.util.ArrayList;

/**
 * A room member's attributes after an operation, with the keys that failed.
 */
public class ZIMRoomMemberAttributesOperatedInfo {
    public ZIMRoomMemberAttributesInfo attributesInfo;
    /**
     * Lists failed keys apart from the attributesInfo record.
     */
    public ArrayList<String> errorKeys;
}
