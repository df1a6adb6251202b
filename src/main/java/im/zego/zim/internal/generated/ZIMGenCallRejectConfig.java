/*
 * Holds extended data and an IsNullFromJava flag as public mutable fields, with matching getters
 * and setters and a toString that prints both.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenCallRejectConfig {

    public String ExtendedData;
    public boolean IsNullFromJava;

    /**
     * Leaves ExtendedData null and IsNullFromJava false.
     */
    public ZIMGenCallRejectConfig() {
    }

    public ZIMGenCallRejectConfig(String extendedData, boolean isNullFromJava) {
        this.ExtendedData = extendedData;
        this.IsNullFromJava = isNullFromJava;
    }

    public String getExtendedData() {
        return this.ExtendedData;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public void setExtendedData(String extendedData) {
        this.ExtendedData = extendedData;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }

    public String toString() {
        // A null ExtendedData prints as the text "null".
        return "ZIMGenCallRejectConfig{ExtendedData="+ExtendedData+",IsNullFromJava="+IsNullFromJava+"}";
    }
}
