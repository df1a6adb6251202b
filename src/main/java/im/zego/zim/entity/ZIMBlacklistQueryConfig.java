package im.zego.zim.entity;

/**
 * Paging options for querying the blacklist.
 */
public class ZIMBlacklistQueryConfig {
    /**
     * Both are ints and stay 0 until set, so nextFlag is an int cursor here.
     */
    public int count;
    public int nextFlag;
}
