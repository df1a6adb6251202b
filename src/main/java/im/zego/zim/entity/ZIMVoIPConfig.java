package im.zego.zim.entity;

import im.zego.zim.enums.ZIMCXHandleType;

/**
 * VoIP push options for iOS receivers.
 */
public class ZIMVoIPConfig {
    /**
     * Defaults to Generic; the handle value starts null.
     */
    public ZIMCXHandleType iOSVoIPHandleType = ZIMCXHandleType.Generic;
    public String iOSVoIPHandleValue;
    public boolean iOSVoIPHasVideo;
}
