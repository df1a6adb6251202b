package im.zego.zim.entity;

import java.util.ArrayList;

/**
 * A group that matched a search, with the matching members.
 */
public class ZIMGroupSearchInfo {
    public ZIMGroupInfo groupInfo;
    /**
     * Members that matched the search, as full ZIMGroupMemberInfo records.
     */
    public ArrayList<ZIMGroupMemberInfo> userList;
}
