/*
 * Converts integer platform codes into platform constants and back; getZIMPlatformType performs
 * the lookup, and value() returns the code. Codes 1 to 7 are consecutive, 8 is unassigned, iPadOS
 * uses 9 and UNKNOWN carries 32.
 */
package im.zego.zim.enums;

/**
 * 平台类型。
 */
public enum ZIMPlatformType {

    /**
     * Windows 平台
     */
    WIN(1),
    /**
     * Apple 的操作系统。
     */
    IPHONE_OS(2),
    /**
     * Android 平台。
     */
    ANDROID(3),
    /**
     * macOS 平台。
     */
    MAC_OS(4),
    /**
     * Linux 平台。
     */
    LINUX(5),
    /**
     * web 端。
     */
    WEB(6),
    /**
     * 小程序。
     */
    MINI_PROGRAM(7),
    /**
     * iPadOS
     */
    IPAD_OS(9),
    /**
     * 未知平台。
     */
    UNKNOWN(32);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMPlatformType(int value) {
        this.value = value;
    }

    /**
     * 根据value获取平台类型 {@link ZIMPlatformType}
     */
    public static ZIMPlatformType getZIMPlatformType(int value) {
        try {
            // Each branch compares the code with one constant's stored value, so a lookup for 9
            // passes seven failed checks before returning IPAD_OS.
            if (WIN.value == value) {
                return WIN;
            } else if (IPHONE_OS.value == value) {
                return IPHONE_OS;
            } else if (ANDROID.value == value) {
                return ANDROID;
            } else if (MAC_OS.value == value) {
                return MAC_OS;
            } else if (LINUX.value == value) {
                return LINUX;
            } else if (WEB.value == value) {
                return WEB;
            } else if (MINI_PROGRAM.value == value) {
                return MINI_PROGRAM;
            } else if (IPAD_OS.value == value) {
                return IPAD_OS;
            } else {
                // UNKNOWN is not tested directly; 8, 32 and any other unmatched code all end here.
                return UNKNOWN;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }

}
