/*
 * Holds two ints, Count and NextFlag, and a boolean flag for a query on group message receipt
 * members. Values are set through the constructors or setters and read back through the getters
 * and toString.
 */
package im.zego.zim.internal.generated;

public final
class ZIMGenGroupMessageReceiptMemberQueryConfig
{
    public int Count;
    public int NextFlag;
    public boolean IsNullFromJava;

    /**
     * Starts with Count and NextFlag at 0 and the flag false.
     */
    public ZIMGenGroupMessageReceiptMemberQueryConfig(){}

    public ZIMGenGroupMessageReceiptMemberQueryConfig(
        int Count, 
        int NextFlag, 
        boolean IsNullFromJava
    )
    {
        this.Count = Count;
        this.NextFlag = NextFlag;
        this.IsNullFromJava = IsNullFromJava;
    }

    public int getCount(){ return this.Count; }

    public boolean getIsNullFromJava(){ return this.IsNullFromJava; }

    public int getNextFlag(){ return this.NextFlag; }

    public void setCount(int param){ this.Count = param; }

    public void setIsNullFromJava(boolean param){ this.IsNullFromJava = param; }

    public void setNextFlag(int param){ this.NextFlag = param; }

    /**
     * With Count 10 and the rest at defaults, this produces
     * ZIMGenGroupMessageReceiptMemberQueryConfig{Count=10,NextFlag=0,IsNullFromJava=false}.
     */
    public String toString()
    {
        String ret = "ZIMGenGroupMessageReceiptMemberQueryConfig{";
        ret += "Count=" + Count + ",";
        ret += "NextFlag=" + NextFlag + ",";
        ret += "IsNullFromJava=" + IsNullFromJava + "}";
        return ret;
    }
}
