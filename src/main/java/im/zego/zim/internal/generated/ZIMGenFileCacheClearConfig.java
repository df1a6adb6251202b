/*
 * Holds the cut-off timestamp for a file-cache clear request, plus the null-marker flag, as a
 * public mutable config.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenFileCacheClearConfig {
    /**
     * Raw long with no unit attached in this class; a fresh config leaves it 0, and nothing
     * rejects negative values.
     */
    public long EndTime;
    public boolean IsNullFromJava;

    public ZIMGenFileCacheClearConfig() {
    }

    /**
     * EndTime comes first and the flag second; both values are assigned directly.
     */
    public ZIMGenFileCacheClearConfig(long EndTime, boolean IsNullFromJava) {
        this.EndTime = EndTime;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * 清理文件缓存的截止时间戳
     */
    public long getEndTime() {
        return this.EndTime;
    }

    /**
     * 是否是系统生成的空数值
     */
    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    /**
     * 清理文件缓存的截止时间戳
     */
    public void setEndTime(long EndTime) {
        this.EndTime = EndTime;
    }

    /**
     * 是否是系统生成的空数值
     */
    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    @Override
    public String toString() {
        return "ZIMGenFileCacheClearConfig{"
                + "EndTime=" + EndTime
                + ",IsNullFromJava=" + IsNullFromJava
                + "}";
    }
}
