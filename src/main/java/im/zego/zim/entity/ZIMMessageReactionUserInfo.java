package im.zego.zim.entity;

/**
 * A user who added a reaction.
 */
public class ZIMMessageReactionUserInfo {
    /**
     * Holds only the user ID, not a full ZIMUserInfo.
     */
    public String userID;
}
