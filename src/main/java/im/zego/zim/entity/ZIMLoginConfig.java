package im.zego.zim.entity;

/**
 * Options for logging in.
 */
public class ZIMLoginConfig {
    public String userName;
    public String token;
    /**
     * Defaults to false; token and userName start null.
     */
    public boolean isOfflineLogin;
}
