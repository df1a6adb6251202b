package im.zego.zim.entity;

import im.zego.zim.enums.ZIMTipsMessageChangeInfoType;

/**
 * What a tips message reports as changed.
 */
public class ZIMTipsMessageChangeInfo {
    /**
     * Only a type field; group and member changes use subclasses.
     */
    public ZIMTipsMessageChangeInfoType type;
}
