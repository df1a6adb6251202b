package im.zego.zim.entity;

/**
 * Rules that apply to the logged-in user.
 */
public class ZIMUserRule {
    /**
     * The only rule held here; starts null until assigned.
     */
    public ZIMUserOfflinePushRule offlinePushRule;
}
