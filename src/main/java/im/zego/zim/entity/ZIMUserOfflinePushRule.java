package im.zego.zim.entity;

import java.util.ArrayList;

/**
 * Platforms that are online and platforms that do not receive offline push.
 */
public class ZIMUserOfflinePushRule {
    /**
     * Platforms are Integer codes, not an enum; both lists start null.
     */
    public ArrayList<Integer> onlinePlatforms;
    public ArrayList<Integer> notToReceiveOfflinePushPlatforms;
}
