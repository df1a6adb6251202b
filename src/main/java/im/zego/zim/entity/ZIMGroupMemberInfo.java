package im.zego.zim.entity;

/**
 * A group member with avatar, mute and entry information.
 */
public class ZIMGroupMemberInfo extends ZIMGroupMemberSimpleInfo {
    public String memberAvatarUrl;
    /**
     * Mute expiry for this member alone, separate from the group-wide mute state.
     */
    public long muteExpiredTime;
    public ZIMGroupEnterInfo groupEnterInfo;
}
