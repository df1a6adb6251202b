/*
 * Holds the parameters for a reaction-user query as public fields with getters and setters: a long
 * NextFlag, a reaction type String, an int count and the IsNullFromJava flag. The class is public
 * so callers outside this package can fill it in.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenMessageReactionUserQueryConfig {
    /**
     * NextFlag is a long with no range check, so 0 and negative values are kept as given.
     */
    public long NextFlag;
    public String ReactionType;
    /**
     * Count is likewise stored unchecked.
     */
    public int Count;
    public boolean IsNullFromJava;

    /**
     * A default instance has NextFlag 0, Count 0, IsNullFromJava false and ReactionType null.
     */
    public ZIMGenMessageReactionUserQueryConfig() {

    }

    public ZIMGenMessageReactionUserQueryConfig(long NextFlag, String ReactionType, int Count, boolean IsNullFromJava) {
        this.NextFlag = NextFlag;
        this.ReactionType = ReactionType;
        this.Count = Count;
        this.IsNullFromJava = IsNullFromJava;
    }

    public long getNextFlag() {
        return this.NextFlag;
    }

    public String getReactionType() {
        return this.ReactionType;
    }

    public int getCount() {
        return this.Count;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public void setNextFlag(long NextFlag) {
        this.NextFlag = NextFlag;
    }

    public void setReactionType(String ReactionType) {
        this.ReactionType = ReactionType;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    @Override
    public String toString() {
        return "ZIMGenMessageReactionUserQueryConfig{" +
                "NextFlag=" + this.NextFlag +
                ",ReactionType=" + this.ReactionType +
                ",Count=" + this.Count +
                ",IsNullFromJava=" + this.IsNullFromJava +
                "}";
    }
}
