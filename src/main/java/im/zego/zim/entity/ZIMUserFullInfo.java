package im.zego.zim.entity;

/**
 * A user's basic information with avatar and extended data.
 */
public class ZIMUserFullInfo {
    public ZIMUserInfo baseInfo;
    /**
     * Also exists on ZIMUserInfo, so an avatar URL can sit in two places.
     */
    public String userAvatarUrl;
    public String extendedData;
}
