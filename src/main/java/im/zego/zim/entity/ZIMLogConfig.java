package im.zego.zim.entity;

/**
 * Where the SDK writes its log and how large the log may grow.
 */
public class ZIMLogConfig {
    public String logPath;
    /**
     * A long; reads 0 unless set, as a primitive field does.
     */
    public long logSize;
}
