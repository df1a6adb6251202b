package im.zego.zim.entity;

/**
 * Paging options for querying call invitations.
 */
public class ZIMCallInvitationQueryConfig {
    public int count;
    /**
     * nextFlag is a long here, unlike the int cursors of the friend and blacklist configs.
     */
    public long nextFlag;
}
