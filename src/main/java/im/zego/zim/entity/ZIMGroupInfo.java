/*
 * Holds a group's ID, display name and avatar URL as plain public fields.
 */
package im.zego.zim.entity;

/**
 * Identifies a group.
 */
public class ZIMGroupInfo {
    public String groupID;
    public String groupName;
    public String groupAvatarUrl;
}
