/*
 * Carries two boolean options for a delete request as public fields, with a constructor, getters
 * and setters. Both start false from the no-argument constructor, and toString prints them in
 * declaration order.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenMessageDeleteConfig {

    /**
     * Boolean option stored as given; false by default.
     */
    public boolean IsAlsoDeleteServerMessage;

    public boolean IsNullFromJava;

    public ZIMGenMessageDeleteConfig() {
    }

    /**
     * Parameter order matches the field order. Both parameters are booleans, so swapped arguments
     * still compile.
     */
    public ZIMGenMessageDeleteConfig(
        boolean IsAlsoDeleteServerMessage,
        boolean IsNullFromJava
    ) {
        // this. is needed because each parameter shadows the field of the same name.
        this.IsAlsoDeleteServerMessage = IsAlsoDeleteServerMessage;
        this.IsNullFromJava = IsNullFromJava;
    }

    public boolean getIsAlsoDeleteServerMessage() {
        return this.IsAlsoDeleteServerMessage;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public void setIsAlsoDeleteServerMessage(boolean isAlsoDeleteServerMessage) {
        this.IsAlsoDeleteServerMessage = isAlsoDeleteServerMessage;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }

    /**
     * With defaults this prints
     * ZIMGenMessageDeleteConfig{IsAlsoDeleteServerMessage=false,IsNullFromJava=false}.
     */
    @Override
    public String toString() {
        return "ZIMGenMessageDeleteConfig{" + 
            "IsAlsoDeleteServerMessage=" + IsAlsoDeleteServerMessage + "," +
            "IsNullFromJava=" + IsNullFromJava + 
            "}";
    }
}
