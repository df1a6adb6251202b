/*
 * Pairs an update action with the string-to-string group attribute map that it applies to.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMGroupAttributesUpdateAction;

import java.util.HashMap;

/**
 * Group attributes set or deleted.
 */
public class ZIMGroupAttributesUpdateInfo {
    public ZIMGroupAttributesUpdateAction action;
    public HashMap<String, String> groupAttributes;
}
