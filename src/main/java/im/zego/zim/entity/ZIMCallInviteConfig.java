/*
 * Public, mutable invitation options; every field keeps its Java default except mode.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMCallInvitationMode;

/**
 * Options for starting a call invitation.
 */
public class ZIMCallInviteConfig {
    public int timeout;
    public String extendedData;
    /**
     * Starts as GENERAL, so a config whose mode is never assigned holds GENERAL rather than null.
     */
    public ZIMCallInvitationMode mode = ZIMCallInvitationMode.GENERAL;
    public ZIMPushConfig pushConfig;
    public boolean enableNotReceivedCheck;
}
