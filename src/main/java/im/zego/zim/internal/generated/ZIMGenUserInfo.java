/*
 * Carries three nullable strings for a user plus the IsNullFromJava flag, set through the
 * four-argument constructor or the setters and read back through the getters or the public fields,
 * with no validation.
 */
package im.zego.zim.internal.generated;

final class ZIMGenUserInfo {
    
    /**
* @type string | null
* @brief 用户 ID
*/
    public String UserID;
    
    /**
* @type string | null
* @brief 用户名称
*/
    public String UserName;
    
    /**
* @type string | null
* @brief 用户头像链接
*/
    public String UserAvatarUrl;
    
    public boolean IsNullFromJava;
    
    /**
     * All three strings start null and IsNullFromJava starts false until a setter or a direct
     * field write changes them.
     */
    public ZIMGenUserInfo(){
    
    }
    
    public ZIMGenUserInfo(String UserID,String UserName,String UserAvatarUrl,boolean IsNullFromJava){
    this.UserID = UserID;
        this.UserName = UserName;
        this.UserAvatarUrl = UserAvatarUrl;
        this.IsNullFromJava = IsNullFromJava;
    }
    
    public String getUserID() {
        return UserID;
    }
    
    public void setUserID(String userID) {
        this.UserID = userID;
    }
    
    public String getUserName() {
        return UserName;
    }
    
    public void setUserName(String userName) {
        this.UserName = userName;
    }
    
    public String getUserAvatarUrl() {
        return UserAvatarUrl;
    }
    
    public void setUserAvatarUrl(String userAvatarUrl) {
        this.UserAvatarUrl = userAvatarUrl;
    }
    
    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }
    
    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }
    
    @Override
    public String toString() {
        // A null field prints as the word "null", so an unset UserID and one set to the text
        // "null" look the same in this output.
        return "ZIMGenUserInfo{" +
        "UserID=" + this.UserID + "," +
            "UserName=" + this.UserName + "," +
            "UserAvatarUrl=" + this.UserAvatarUrl + "," +
            "IsNullFromJava=" + this.IsNullFromJava +"}";
        }
}
