/*
 * Pairs a group's base info with an integer notification status and an IsNullFromJava flag, a
 * lighter counterpart to the full group record that carries only these values. It is
 * package-private and final, exposes public fields alongside getters and setters, and validates
 * nothing.
 */
package im.zego.zim.internal.generated;

/**
 * 群组信息
 */
final class ZIMGenGroup {
    /**
     * 群组基础信息
     */
    public ZIMGenGroupInfo getBaseInfo() {
        return BaseInfo;
    }

    public void setBaseInfo(ZIMGenGroupInfo BaseInfo) {
        this.BaseInfo = BaseInfo;
    }

    /**
     * The reference is shared with whoever supplied it.
     */
    public ZIMGenGroupInfo BaseInfo;
    /**
     * 群组通知状态
     */
    public int getNotificationStatus() {
        return NotificationStatus;
    }

    public void setNotificationStatus(int NotificationStatus) {
        this.NotificationStatus = NotificationStatus;
    }

    public int NotificationStatus;

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public boolean IsNullFromJava;

    public ZIMGenGroup() {
    }

    public ZIMGenGroup(ZIMGenGroupInfo BaseInfo, int NotificationStatus, boolean IsNullFromJava) {
        this.BaseInfo = BaseInfo;
        this.NotificationStatus = NotificationStatus;
        this.IsNullFromJava = IsNullFromJava;
    }


    @Override
    public String toString() {
        // With defaults this prints
        // ZIMGenGroup{BaseInfo=null,NotificationStatus=0,IsNullFromJava=false}.
        return "ZIMGenGroup{" +
                "BaseInfo=" + BaseInfo + "," +
                "NotificationStatus=" + NotificationStatus + "," +
                "IsNullFromJava=" + IsNullFromJava +
                "}";
    }
}
