package im.zego.zim.entity;

/**
 * Result of quitting a call.
 */
public class ZIMCallQuitSentInfo {
    public long createTime;
    public long acceptTime;
    /**
     * quitTime takes the place that endTime holds in the ended result.
     */
    public long quitTime;
}
