package im.zego.zim.entity;

/**
 * Group data changed, as a tips message reports it.
 */
public class ZIMTipsMessageGroupChangeInfo extends ZIMTipsMessageChangeInfo {
    /**
     * Plain int; name, notice, avatar and mute values follow.
     */
    public int groupDataFlag;
    public String groupName;
    public String groupNotice;
    public String groupAvatarUrl;
    public ZIMGroupMuteInfo groupMutedInfo;
}
