/*
 * Wraps a single offline push rule together with the IsNullFromJava flag. The rule is held by
 * reference, may be null, and is read or replaced through the getter, the setter or the public
 * field.
 */
package im.zego.zim.internal.generated;

final class ZIMGenUserRule {
    
    /**
* @nodefault
* @type ZIMGenUserOfflinePushRule | null
* @brief 离线推送规则
*/
    public ZIMGenUserOfflinePushRule OfflinePushRule;
    
    public boolean IsNullFromJava;
    
    public ZIMGenUserRule(){
    
    }
    
    public ZIMGenUserRule(ZIMGenUserOfflinePushRule OfflinePushRule,boolean IsNullFromJava){
    this.OfflinePushRule = OfflinePushRule;
        this.IsNullFromJava = IsNullFromJava;
    }
    
    public ZIMGenUserOfflinePushRule getOfflinePushRule() {
        return OfflinePushRule;
    }
    
    public void setOfflinePushRule(ZIMGenUserOfflinePushRule offlinePushRule) {
        this.OfflinePushRule = offlinePushRule;
    }
    
    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }
    
    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }
    
    @Override
    public String toString() {
        // The nested rule is rendered with its own toString, so both of its lists appear inline; a
        // null rule prints as "null".
        return "ZIMGenUserRule{" +
        "OfflinePushRule=" + this.OfflinePushRule + "," +
            "IsNullFromJava=" + this.IsNullFromJava +"}";
        }
}
