/*
 * Wraps one int count in a mutable record. Unlike most records in this package it has no
 * null-marker flag.
 */
package im.zego.zim.internal.generated;

final class ZIMGenConversationsAllDeletedInfo {
    /**
     * Plain int; 0 after the no-arg constructor and not checked for negative values.
     */
    public int Count;

    public ZIMGenConversationsAllDeletedInfo() {
    }

    public ZIMGenConversationsAllDeletedInfo(int Count) {
        this.Count = Count;
    }

    /**
     * 数量
     */
    public int getCount() {
        return this.Count;
    }

    /**
     * 数量
     */
    public void setCount(int Count) {
        this.Count = Count;
    }

    @Override
    public String toString() {
        return "ZIMGenConversationsAllDeletedInfo{"
                + "Count=" + Count
                + "}";
    }
}
