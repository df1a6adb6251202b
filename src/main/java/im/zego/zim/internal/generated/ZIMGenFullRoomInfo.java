/*
 * Wraps a single room base-info object together with an IsNullFromJava flag; the class is
 * package-private and final, and offers both public fields and matching accessors.
 */
package im.zego.zim.internal.generated;

/**
 * 房间完整信息
 */
final class ZIMGenFullRoomInfo {
    /**
     * 房间基本信息
     */
    public ZIMGenRoomInfo getBaseInfo() {
        return BaseInfo;
    }

    public void setBaseInfo(ZIMGenRoomInfo BaseInfo) {
        this.BaseInfo = BaseInfo;
    }

    /**
     * Held by reference and left null by the no-arg constructor.
     */
    public ZIMGenRoomInfo BaseInfo;

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public boolean IsNullFromJava;

    public ZIMGenFullRoomInfo() {
    }

    public ZIMGenFullRoomInfo(ZIMGenRoomInfo BaseInfo, boolean IsNullFromJava) {
        this.BaseInfo = BaseInfo;
        this.IsNullFromJava = IsNullFromJava;
    }


    @Override
    public String toString() {
        // A default instance prints ZIMGenFullRoomInfo{BaseInfo=null,IsNullFromJava=false}.
        return "ZIMGenFullRoomInfo{" +
                "BaseInfo=" + BaseInfo + "," +
                "IsNullFromJava=" + IsNullFromJava +
                "}";
    }
}
