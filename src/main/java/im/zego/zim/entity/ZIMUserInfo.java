package im.zego.zim.entity;

/**
 * Basic information of a user.
 */
public class ZIMUserInfo {
    /**
     * Base for group and room member records, which inherit these fields.
     */
    public String userID;
    public String userName;
    public String userAvatarUrl;
}
