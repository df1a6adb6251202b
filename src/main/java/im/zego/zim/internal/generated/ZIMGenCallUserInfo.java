/*
 * Describes one user in a call by user id, an int state, extended data and an IsNullFromJava flag.
 * These are public fields, and the getters and setters read and write them directly.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCallUserInfo {

    public String UserId;
    /**
     * Any int is accepted, since this class checks no range; it is 0 after the no-argument
     * constructor.
     */
    public int State;
    public String ExtendedData;
    public boolean IsNullFromJava;

    public ZIMGenCallUserInfo() {
    }

    public ZIMGenCallUserInfo(String userId, int state, String extendedData, boolean isNullFromJava) {
        this.UserId = userId;
        this.State = state;
        this.ExtendedData = extendedData;
        this.IsNullFromJava = isNullFromJava;
    }

    public String getExtendedData() {
        return this.ExtendedData;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public int getState() {
        return this.State;
    }

    public String getUserId() {
        return this.UserId;
    }

    public void setExtendedData(String extendedData) {
        this.ExtendedData = extendedData;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }

    public void setState(int state) {
        this.State = state;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public String toString() {
        // Also used when a list of these is printed, since ArrayList's toString calls each
        // element's toString.
        return "ZIMGenCallUserInfo{UserId="+UserId+",State="+State+",ExtendedData="+ExtendedData+",IsNullFromJava="+IsNullFromJava+"}";
    }
}
