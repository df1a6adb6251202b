/*
 * Holds one query option, IsQueryFromServer, next to the IsNullFromJava flag. Both are plain
 * booleans that stay false after the no-argument constructor until a setter or a direct field
 * write changes them.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenUsersInfoQueryConfig {
    
    /**
* 是否从服务端查询
*/
    public boolean IsQueryFromServer;
    
    public boolean IsNullFromJava;
    
    public ZIMGenUsersInfoQueryConfig(){
    
    }
    
    /**
     * The first argument sets IsQueryFromServer and the second sets IsNullFromJava; both are
     * booleans, so swapping them still compiles.
     */
    public ZIMGenUsersInfoQueryConfig(boolean IsQueryFromServer,boolean IsNullFromJava){
    this.IsQueryFromServer = IsQueryFromServer;
        this.IsNullFromJava = IsNullFromJava;
    }
    
    public boolean getIsQueryFromServer() {
        return IsQueryFromServer;
    }
    
    public void setIsQueryFromServer(boolean isQueryFromServer) {
        this.IsQueryFromServer = isQueryFromServer;
    }
    
    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }
    
    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }
    
    @Override
    public String toString() {
        return "ZIMGenUsersInfoQueryConfig{" +
        "IsQueryFromServer=" + this.IsQueryFromServer + "," +
            "IsNullFromJava=" + this.IsNullFromJava +"}";
        }
}
