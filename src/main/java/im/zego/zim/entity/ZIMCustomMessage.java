package im.zego.zim.entity;

import im.zego.zim.enums.ZIMMessageType;

/**
 * A message whose content and sub-type the app defines.
 */
public class ZIMCustomMessage extends ZIMMessage {
    public String message;
    public int subType;
    public String searchedContent;

    /**
     * The type is fixed to CUSTOM, and searchedContent is not a constructor argument, so it starts
     * null.
     */
    public ZIMCustomMessage(String message, int subType) {
        super(ZIMMessageType.CUSTOM);
        this.message = message;
        this.subType = subType;
    }
}
