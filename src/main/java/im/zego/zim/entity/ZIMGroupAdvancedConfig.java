/*
 * Group creation options. Notice, attributes and member limit start at Java defaults, while the
 * three mode fields start at set values.
 */
package im.zego.zim.entity;

import im.zego.zim.enums.ZIMGroupBeInviteMode;
import im.zego.zim.enums.ZIMGroupInviteMode;
import im.zego.zim.enums.ZIMGroupJoinMode;

import java.util.HashMap;

/**
 * Options for creating a group.
 */
public class ZIMGroupAdvancedConfig {
    public String groupNotice;
    public HashMap<String, String> groupAttributes;
    public int maxMemberCount;
    /**
     * Join and invite modes default to ANY and be-invite mode to NONE, so a config left untouched
     * still names every mode.
     */
    public ZIMGroupJoinMode joinMode = ZIMGroupJoinMode.ANY;
    public ZIMGroupInviteMode inviteMode = ZIMGroupInviteMode.ANY;
    public ZIMGroupBeInviteMode beInviteMode = ZIMGroupBeInviteMode.NONE;
}
