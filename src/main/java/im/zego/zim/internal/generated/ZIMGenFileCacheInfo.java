/*
 * Reports a total file-cache size, plus the null-marker flag, in a package-private mutable record.
 */
package im.zego.zim.internal.generated;

final class ZIMGenFileCacheInfo {
    /**
     * A long, so sizes beyond the int range still fit. The code states no unit, and the value is 0
     * after the no-arg constructor.
     */
    public long TotalFileSize;
    public boolean IsNullFromJava;

    public ZIMGenFileCacheInfo() {
    }

    /**
     * Stores the size and flag as given, with no check that the size is non-negative.
     */
    public ZIMGenFileCacheInfo(long TotalFileSize, boolean IsNullFromJava) {
        this.TotalFileSize = TotalFileSize;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * 是否是系统生成的空数值
     */
    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    /**
     * 在查询时间范围内的文件缓存总大小
     */
    public long getTotalFileSize() {
        return this.TotalFileSize;
    }

    /**
     * 是否是系统生成的空数值
     */
    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * 在查询时间范围内的文件缓存总大小
     */
    public void setTotalFileSize(long TotalFileSize) {
        this.TotalFileSize = TotalFileSize;
    }

    @Override
    public String toString() {
        return "ZIMGenFileCacheInfo{"
                + "TotalFileSize=" + TotalFileSize
                + ",IsNullFromJava=" + IsNullFromJava
                + "}";
    }
}
