package im.zego.zim.entity;

/**
 * Options for muting group members.
 */
public class ZIMGroupMemberMuteConfig {
    /**
     * Defaults to 0 as an int field; set it before muting.
     */
    public int duration;
}
