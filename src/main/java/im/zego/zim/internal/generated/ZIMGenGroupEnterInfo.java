/*
 * Package-private holder for how a member entered a group: a long time, an int type code and the
 * member who performed the action. Each field is public and mirrored by a getter and setter with
 * no checks. ZIMGenGroupMemberInfo embeds this type, and its toString prints this class's output.
 */
package im.zego.zim.internal.generated;

/*package*/ final class ZIMGenGroupEnterInfo {
    public long EnterTime;

    public int EnterType;

    /**
     * Null after the no-argument constructor, and toString prints it as null.
     */
    public ZIMGenGroupMemberSimpleInfo OperatedUser;

    public ZIMGenGroupEnterInfo() {
    }

    public ZIMGenGroupEnterInfo(long EnterTime, int EnterType, ZIMGenGroupMemberSimpleInfo OperatedUser) {
        this.EnterTime = EnterTime;
        this.EnterType = EnterType;
        this.OperatedUser = OperatedUser;
    }

    public long getEnterTime() {
        return this.EnterTime;
    }

    public int getEnterType() {
        return this.EnterType;
    }

    public ZIMGenGroupMemberSimpleInfo getOperatedUser() {
        return this.OperatedUser;
    }

    public void setEnterTime(long EnterTime) {
        this.EnterTime = EnterTime;
    }

    public void setEnterType(int EnterType) {
        this.EnterType = EnterType;
    }

    public void setOperatedUser(ZIMGenGroupMemberSimpleInfo OperatedUser) {
        this.OperatedUser = OperatedUser;
    }

    @Override
    public String toString() {
        return "ZIMGenGroupEnterInfo{" + "EnterTime=" + this.EnterTime + "," + "EnterType=" + this.EnterType + "," + "OperatedUser=" + this.OperatedUser + "}";
    }
}
