package im.zego.zim.entity;

import java.util.HashMap;

/**
 * Options for creating or entering a room.
 */
public class ZIMRoomAdvancedConfig {
    public HashMap<String, String> roomAttributes;
    /**
     * A long that reads 0 unless set; attributes start null.
     */
    public long roomDestroyDelayTime;
}
