package im.zego.zim.entity;

/**
 * A user that an operation could not be applied to, with the reason code.
 */
public class ZIMErrorUserInfo {
    public String userID;
    /**
     * reason is a plain int, not an enum like ZIMError.code.
     */
    public int reason;
}
