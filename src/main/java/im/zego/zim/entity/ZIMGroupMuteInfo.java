/*
 * Reports a group's current mute mode, expiry time and affected role codes as fields.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMGroupMuteMode;

import java.util.ArrayList;

/**
 * A group's mute state.
 */
public class ZIMGroupMuteInfo {
    public ZIMGroupMuteMode mode;
    public long expiredTime;
    public ArrayList<Integer> roles;
}
