package im.zego.zim.entity;

/**
 * Offline push options of an operation.
 */
public class ZIMPushConfig {
    public String title;
    public String content;
    public String payload;
    public String resourcesID;
    public boolean enableBadge;
    public int badgeIncrement;
    /**
     * Nested VoIP options; null unless the caller assigns a ZIMVoIPConfig.
     */
    public ZIMVoIPConfig voIPConfig;
}
