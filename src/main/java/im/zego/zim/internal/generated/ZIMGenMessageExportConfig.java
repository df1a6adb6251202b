/*
 * Holds a single public boolean as the whole of an export config. It starts false from the
 * no-argument constructor, and in that state toString prints
 * ZIMGenMessageExportConfig{IsNullFromJava=false}.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenMessageExportConfig {

    public boolean IsNullFromJava;

    public ZIMGenMessageExportConfig() {
    }

    public ZIMGenMessageExportConfig(
        boolean IsNullFromJava
    ) {
        // this. is needed because the parameter shadows the field.
        this.IsNullFromJava = IsNullFromJava;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }

    @Override
    public String toString() {
        return "ZIMGenMessageExportConfig{" + 
            "IsNullFromJava=" + IsNullFromJava + 
            "}";
    }
}
