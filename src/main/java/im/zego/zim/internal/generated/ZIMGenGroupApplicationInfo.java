/*
 * Describes one group application as a package-private value object. It holds the group, the
 * applying user, the member who acted on it, a wording string, two long times, and int type and
 * state codes. Fields are public and each accessor touches exactly one of them, so nothing here
 * keeps CreateTime at or before UpdateTime or checks Type and State. Because the class is
 * package-private, only code in this package can build or read it.
 */
package im.zego.zim.internal.generated;

/*package*/ final class ZIMGenGroupApplicationInfo {
    public ZIMGenGroupInfo GroupInfo;

    public ZIMGenUserInfo ApplyUser;

    /**
     * Null after the no-argument constructor, and toString then prints OperatedUser=null instead
     * of failing.
     */
    public ZIMGenGroupMemberSimpleInfo OperatedUser;

    public String Wording;

    /**
     * Both times are plain longs stored as given, with no unit or ordering between them enforced
     * here.
     */
    public long CreateTime;

    public long UpdateTime;

    public int Type;

    public int State;

    public ZIMGenGroupApplicationInfo() {
    }

    public ZIMGenGroupApplicationInfo(ZIMGenGroupInfo GroupInfo, ZIMGenUserInfo ApplyUser, ZIMGenGroupMemberSimpleInfo OperatedUser, String Wording, long CreateTime, long UpdateTime, int Type, int State) {
        this.GroupInfo = GroupInfo;
        this.ApplyUser = ApplyUser;
        this.OperatedUser = OperatedUser;
        this.Wording = Wording;
        this.CreateTime = CreateTime;
        this.UpdateTime = UpdateTime;
        this.Type = Type;
        this.State = State;
    }

    public ZIMGenUserInfo getApplyUser() {
        return this.ApplyUser;
    }

    public long getCreateTime() {
        return this.CreateTime;
    }

    public ZIMGenGroupInfo getGroupInfo() {
        return this.GroupInfo;
    }

    public ZIMGenGroupMemberSimpleInfo getOperatedUser() {
        return this.OperatedUser;
    }

    public int getState() {
        return this.State;
    }

    public int getType() {
        return this.Type;
    }

    public long getUpdateTime() {
        return this.UpdateTime;
    }

    public String getWording() {
        return this.Wording;
    }

    public void setApplyUser(ZIMGenUserInfo ApplyUser) {
        this.ApplyUser = ApplyUser;
    }

    public void setCreateTime(long CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setGroupInfo(ZIMGenGroupInfo GroupInfo) {
        this.GroupInfo = GroupInfo;
    }

    public void setOperatedUser(ZIMGenGroupMemberSimpleInfo OperatedUser) {
        this.OperatedUser = OperatedUser;
    }

    public void setState(int State) {
        this.State = State;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public void setUpdateTime(long UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public void setWording(String Wording) {
        this.Wording = Wording;
    }

    @Override
    public String toString() {
        // The three object fields print through their own toString methods, so the output grows
        // with the nested group, user and member contents.
        return "ZIMGenGroupApplicationInfo{" + "GroupInfo=" + this.GroupInfo + "," + "ApplyUser=" + this.ApplyUser + "," + "OperatedUser=" + this.OperatedUser + "," + "Wording=" + this.Wording + "," + "CreateTime=" + this.CreateTime + "," + "UpdateTime=" + this.UpdateTime + "," + "Type=" + this.Type + "," + "State=" + this.State + "}";
    }
}
