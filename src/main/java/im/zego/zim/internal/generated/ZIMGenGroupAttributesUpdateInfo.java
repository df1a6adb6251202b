/*
 * Package-private record of one group attribute update: an int Action code, a string-to-string
 * attribute map and a boolean flag. Each accessor maps onto one public field and does no checks,
 * so a null map and any Action value are both accepted. toString prints the map through HashMap's
 * own formatting.
 */
package im.zego.zim.internal.generated;

import java.util.HashMap;

/*package*/ final class ZIMGenGroupAttributesUpdateInfo {
    public int Action;

    /**
     * Held by reference, so edits to the map returned by the getter alter this object's state. The
     * map is null after the default constructor.
     */
    public HashMap<java.lang.String,java.lang.String> GroupAttributes;

    public boolean IsNullFromJava;

    public ZIMGenGroupAttributesUpdateInfo() {
    }

    public ZIMGenGroupAttributesUpdateInfo(int Action, HashMap<java.lang.String,java.lang.String> GroupAttributes, boolean IsNullFromJava) {
        this.Action = Action;
        this.GroupAttributes = GroupAttributes;
        this.IsNullFromJava = IsNullFromJava;
    }

    public int getAction() {
        return this.Action;
    }

    public HashMap<java.lang.String,java.lang.String> getGroupAttributes() {
        return this.GroupAttributes;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public void setAction(int Action) {
        this.Action = Action;
    }

    public void setGroupAttributes(HashMap<java.lang.String,java.lang.String> GroupAttributes) {
        this.GroupAttributes = GroupAttributes;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    @Override
    public String toString() {
        return "ZIMGenGroupAttributesUpdateInfo{" + "Action=" + this.Action + "," + "GroupAttributes=" + this.GroupAttributes + "," + "IsNullFromJava=" + this.IsNullFromJava + "}";
    }
}
