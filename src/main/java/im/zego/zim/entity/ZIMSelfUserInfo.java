package im.zego.zim.entity;

/**
 * The logged-in user's information and rules.
 */
public class ZIMSelfUserInfo {
    /**
     * Rules and full info are separate objects, both null until assigned.
     */
    public ZIMUserRule userRule;
    public ZIMUserFullInfo userFullInfo;
}
