/*
 * Public holder for a group's identity: id, name and avatar URL strings plus a boolean flag. All
 * four fields are public and the accessors read and write them directly, so a null or empty
 * GroupId is not rejected here. ZIMGenGroupApplicationInfo embeds this type and prints it through
 * this toString.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenGroupInfo {
    /**
     * No equals or hashCode is defined, so two instances with the same GroupId compare by
     * identity, not by this value.
     */
    public String GroupId;

    public String GroupName;

    public String GroupAvatarUrl;

    public boolean IsNullFromJava;

    public ZIMGenGroupInfo() {
    }

    public ZIMGenGroupInfo(String GroupId, String GroupName, String GroupAvatarUrl, boolean IsNullFromJava) {
        this.GroupId = GroupId;
        this.GroupName = GroupName;
        this.GroupAvatarUrl = GroupAvatarUrl;
        this.IsNullFromJava = IsNullFromJava;
    }

    public String getGroupAvatarUrl() {
        return this.GroupAvatarUrl;
    }

    public String getGroupId() {
        return this.GroupId;
    }

    public String getGroupName() {
        return this.GroupName;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public void setGroupAvatarUrl(String GroupAvatarUrl) {
        this.GroupAvatarUrl = GroupAvatarUrl;
    }

    public void setGroupId(String GroupId) {
        this.GroupId = GroupId;
    }

    public void setGroupName(String GroupName) {
        this.GroupName = GroupName;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    @Override
    public String toString() {
        return "ZIMGenGroupInfo{" + "GroupId=" + this.GroupId + "," + "GroupName=" + this.GroupName + "," + "GroupAvatarUrl=" + this.GroupAvatarUrl + "," + "IsNullFromJava=" + this.IsNullFromJava + "}";
    }
}
