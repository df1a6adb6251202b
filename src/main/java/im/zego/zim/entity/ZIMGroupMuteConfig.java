/*
 * Holds mute mode, duration and affected roles; mode is All unless the caller changes it.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMGroupMuteMode;

import java.util.ArrayList;

/**
 * Options for muting a group.
 */
public class ZIMGroupMuteConfig {
    public ZIMGroupMuteMode mode = ZIMGroupMuteMode.All;
    public int duration;
    public ArrayList<Integer> roles;
}
