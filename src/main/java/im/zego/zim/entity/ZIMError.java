package im.zego.zim.entity;

import im.zego.zim.enums.ZIMErrorCode;

/**
 * Error of a call: its code and a readable message.
 */
public class ZIMError {
    /**
     * code is an enum, and message is free text beside it.
     */
    public ZIMErrorCode code;
    public String message;
}
