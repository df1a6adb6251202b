/*
 * Pairs two lists of platform integers with the IsNullFromJava flag. This class is public while
 * its holder ZIMGenUserRule is package-private, so it can be built and read outside this package.
 * The lists go in through the constructor or the setters and come out through the getters or the
 * fields, with no checks on their contents.
 */
package im.zego.zim.internal.generated;

import java.util.ArrayList;

public final class ZIMGenUserOfflinePushRule {
    
    /**
* @nodefault
* @type ArrayList<Integer> | null
* @brief 在线平台列表
*/
    public ArrayList<Integer> OnlinePlatforms;
    
    /**
* @nodefault
* @type ArrayList<Integer> | null
* @brief 不接收离线推送的平台列表
*/
    public ArrayList<Integer> NotToReceiveOfflinePushPlatforms;
    
    public boolean IsNullFromJava;
    
    public ZIMGenUserOfflinePushRule(){
    
    }
    
    /**
     * Keeps the caller's list objects rather than copies, so adding to or clearing a list after
     * construction changes what this object holds; either list may be null or empty.
     */
    public ZIMGenUserOfflinePushRule(ArrayList<Integer> OnlinePlatforms,ArrayList<Integer> NotToReceiveOfflinePushPlatforms,boolean IsNullFromJava){
    this.OnlinePlatforms = OnlinePlatforms;
        this.NotToReceiveOfflinePushPlatforms = NotToReceiveOfflinePushPlatforms;
        this.IsNullFromJava = IsNullFromJava;
    }
    
    public ArrayList<Integer> getOnlinePlatforms() {
        return OnlinePlatforms;
    }
    
    public void setOnlinePlatforms(ArrayList<Integer> onlinePlatforms) {
        this.OnlinePlatforms = onlinePlatforms;
    }
    
    public ArrayList<Integer> getNotToReceiveOfflinePushPlatforms() {
        return NotToReceiveOfflinePushPlatforms;
    }
    
    public void setNotToReceiveOfflinePushPlatforms(ArrayList<Integer> notToReceiveOfflinePushPlatforms) {
        this.NotToReceiveOfflinePushPlatforms = notToReceiveOfflinePushPlatforms;
    }
    
    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }
    
    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }
    
    @Override
    public String toString() {
        // Each list prints through ArrayList's toString, for example [1, 2], and a null list
        // prints as "null".
        return "ZIMGenUserOfflinePushRule{" +
        "OnlinePlatforms=" + this.OnlinePlatforms + "," +
            "NotToReceiveOfflinePushPlatforms=" + this.NotToReceiveOfflinePushPlatforms + "," +
            "IsNullFromJava=" + this.IsNullFromJava +"}";
        }
}
