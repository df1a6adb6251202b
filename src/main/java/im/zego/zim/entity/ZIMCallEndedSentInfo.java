package im.zego.zim.entity;

/**
 * Result of ending a call.
 */
public class ZIMCallEndedSentInfo {
    /**
     * Three long timestamps for the call: creation, acceptance and end.
     */
    public long createTime;
    public long acceptTime;
    public long endTime;
}
