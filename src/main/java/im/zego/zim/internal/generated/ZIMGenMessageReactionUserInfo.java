/*
 * Wraps a single user ID String with a getter and setter; toString for u1 gives
 * ZIMGenMessageReactionUserInfo{UserID=u1}, and a null ID prints as UserID=null.
 */
package im.zego.zim.internal.generated;

final class ZIMGenMessageReactionUserInfo {
    public String UserID;

    public ZIMGenMessageReactionUserInfo() {

    }

    public ZIMGenMessageReactionUserInfo(String UserID) {
        this.UserID = UserID;
    }

    public String getUserID() {
        return this.UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    @Override
    public String toString() {
        return "ZIMGenMessageReactionUserInfo{" +
                "UserID=" + this.UserID +
                "}";
    }
}
