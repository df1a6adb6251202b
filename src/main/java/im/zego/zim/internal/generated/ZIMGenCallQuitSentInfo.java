/*
 * Carries three long values, CreateTime, QuitTime and AcceptTime, as public fields with plain
 * getters and setters and a one-line toString.
 */
package im.zego.zim.internal.generated;

final class ZIMGenCallQuitSentInfo {

    public long CreateTime;
    public long QuitTime;
    public long AcceptTime;

    /**
     * All three values stay 0 until set through the other constructor or the setters.
     */
    public ZIMGenCallQuitSentInfo() {
    }

    /**
     * The three arguments are all longs placed by position, so swapping quitTime and acceptTime
     * still compiles and silently stores them in the wrong fields.
     */
    public ZIMGenCallQuitSentInfo(long createTime, long quitTime, long acceptTime) {
        this.CreateTime = createTime;
        this.QuitTime = quitTime;
        this.AcceptTime = acceptTime;
    }

    public long getAcceptTime() {
        return this.AcceptTime;
    }

    public long getCreateTime() {
        return this.CreateTime;
    }

    public long getQuitTime() {
        return this.QuitTime;
    }

    public void setAcceptTime(long acceptTime) {
        this.AcceptTime = acceptTime;
    }

    public void setCreateTime(long createTime) {
        this.CreateTime = createTime;
    }

    public void setQuitTime(long quitTime) {
        this.QuitTime = quitTime;
    }

    public String toString() {
        return "ZIMGenCallQuitSentInfo{CreateTime="+CreateTime+",QuitTime="+QuitTime+",AcceptTime="+AcceptTime+"}";
    }
}
