/*
 * Carries login settings: a user name, a token string, an offline-login boolean and an
 * IsNullFromJava flag. Values are set by the constructor or setters and read back by the getters
 * and toString.
 */
package im.zego.zim.internal.generated;

public final
class ZIMGenLoginConfig
{
    public String UserName;
    public String Token;
    public boolean IsOfflineLogin;
    public boolean IsNullFromJava;

    public ZIMGenLoginConfig(){}

    /**
     * Stores the Token string reference as passed. An empty or null token is not rejected here.
     */
    public ZIMGenLoginConfig(
        String UserName, 
        String Token, 
        boolean IsOfflineLogin, 
        boolean IsNullFromJava
    )
    {
        this.UserName = UserName;
        this.Token = Token;
        this.IsOfflineLogin = IsOfflineLogin;
        this.IsNullFromJava = IsNullFromJava;
    }

    public boolean getIsNullFromJava(){ return this.IsNullFromJava; }

    public boolean getIsOfflineLogin(){ return this.IsOfflineLogin; }

    public String getToken(){ return this.Token; }

    public String getUserName(){ return this.UserName; }

    public void setIsNullFromJava(boolean param){ this.IsNullFromJava = param; }

    public void setIsOfflineLogin(boolean param){ this.IsOfflineLogin = param; }

    public void setToken(String param){ this.Token = param; }

    public void setUserName(String param){ this.UserName = param; }

    /**
     * Prints the fields in declaration order. A default instance gives
     * ZIMGenLoginConfig{UserName=null,Token=null,IsOfflineLogin=false,IsNullFromJava=false}.
     */
    public String toString()
    {
        String ret = "ZIMGenLoginConfig{";
        ret += "UserName=" + UserName + ",";
        ret += "Token=" + Token + ",";
        ret += "IsOfflineLogin=" + IsOfflineLogin + ",";
        ret += "IsNullFromJava=" + IsNullFromJava + "}";
        return ret;
    }
}
