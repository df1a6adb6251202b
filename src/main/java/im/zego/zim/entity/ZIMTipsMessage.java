package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;
import im.zego.zim.enums.ZIMTipsMessageEvent;

import java.util.ArrayList;

/**
 * A tips message the SDK inserts when a group changes.
 */
public class ZIMTipsMessage extends ZIMMessage {
    public ZIMTipsMessageEvent event;
    public ZIMUserInfo operatedUser;
    /**
     * Starts empty, while changeInfo starts null.
     */
    public ArrayList<ZIMUserInfo> targetUserList = new ArrayList<>();
    /**
     * Declared as the base type; subclasses carry group or member details.
     */
    public ZIMTipsMessageChangeInfo changeInfo;

    public ZIMTipsMessage() {
        super(ZIMMessageType.TIPS);
    }
}
