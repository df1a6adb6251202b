/*
 * Groups three int mode values, JoinMode, InviteMode and BeInviteMode, with plain getters, setters
 * and a toString. No range of allowed values is checked here.
 */
package im.zego.zim.internal.generated;

final
class ZIMGenGroupVerifyInfo
{
    public int JoinMode;
    public int InviteMode;
    public int BeInviteMode;

    /**
     * Leaves all three modes at 0.
     */
    public ZIMGenGroupVerifyInfo(){}

    /**
     * All three parameters are ints in the same order as the fields, so a swapped argument
     * compiles silently and stores the wrong mode.
     */
    public ZIMGenGroupVerifyInfo(
        int JoinMode, 
        int InviteMode, 
        int BeInviteMode
    )
    {
        this.JoinMode = JoinMode;
        this.InviteMode = InviteMode;
        this.BeInviteMode = BeInviteMode;
    }

    public int getBeInviteMode(){ return this.BeInviteMode; }

    public int getInviteMode(){ return this.InviteMode; }

    public int getJoinMode(){ return this.JoinMode; }

    public void setBeInviteMode(int param){ this.BeInviteMode = param; }

    public void setInviteMode(int param){ this.InviteMode = param; }

    public void setJoinMode(int param){ this.JoinMode = param; }

    public String toString()
    {
        String ret = "ZIMGenGroupVerifyInfo{";
        ret += "JoinMode=" + JoinMode + ",";
        ret += "InviteMode=" + InviteMode + ",";
        ret += "BeInviteMode=" + BeInviteMode + "}";
        return ret;
    }
}
