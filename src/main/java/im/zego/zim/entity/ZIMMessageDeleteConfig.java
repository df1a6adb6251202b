package im.zego.zim.entity;

/**
 * Options for deleting messages.
 */
public class ZIMMessageDeleteConfig {
    /**
     * Defaults to false, as an unset boolean field does.
     */
    public boolean isAlsoDeleteServerMessage;
}
