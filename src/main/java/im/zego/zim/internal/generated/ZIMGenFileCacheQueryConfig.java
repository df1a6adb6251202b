/*
 * Carries the cut-off timestamp for a file-cache size query, plus the null-marker flag. It has the
 * same shape as the clear config, but the two classes share no code.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenFileCacheQueryConfig {
    /**
     * A long that is 0 by default; new ZIMGenFileCacheQueryConfig(0, false) and the no-arg
     * constructor give the same field values.
     */
    public long EndTime;
    public boolean IsNullFromJava;

    public ZIMGenFileCacheQueryConfig() {
    }

    public ZIMGenFileCacheQueryConfig(long EndTime, boolean IsNullFromJava) {
        this.EndTime = EndTime;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * 查询文件缓存的截止时间戳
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
     * 查询文件缓存的截止时间戳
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
        return "ZIMGenFileCacheQueryConfig{"
                + "EndTime=" + EndTime
                + ",IsNullFromJava=" + IsNullFromJava
                + "}";
    }
}
