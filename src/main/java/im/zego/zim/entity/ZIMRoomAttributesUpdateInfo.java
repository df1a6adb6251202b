/*
 * Pairs an update action with the string-to-string room attribute map that it applies to.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMRoomAttributesUpdateAction;

import java.util.HashMap;

/**
 * Room attributes set or deleted.
 */
public class ZIMRoomAttributesUpdateInfo {
    public ZIMRoomAttributesUpdateAction action;
    public HashMap<String, String> roomAttributes;
}
