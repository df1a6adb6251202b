/*
 * Converts between the integer geofencing codes 0, 1 and 2 and the None, Include and Exclude
 * modes; getZIMGeofencingType reads a code, and value() gives back the code fixed at construction.
 */
package im.zego.zim.enums;

/**
 * 地理围栏功能操作类型。
 */
public enum ZIMGeofencingType {

    /**
     * 不启用地理围栏功能。
     */
    None(0),
    /**
     * 启用白名单地理围栏功能。
     */
    Include(1),
    /**
     * 启用黑名单地理围栏功能。
     */
    Exclude(2);

    // Change the variable value here
    private int value = 0;

    // Constructor must be private
    private ZIMGeofencingType(int value) {
        this.value = value;
    }

    /**
     * @return ZIMGeofencingType
     */
    public static ZIMGeofencingType getZIMGeofencingType(int value) {
        try {
            if (None.value == value) {
                return None;
            } else if (Include.value == value) {
                return Include;
            } else if (Exclude.value == value) {
                return Exclude;
            } else {
                // Unmatched codes such as 3 or -1 fall back to None, so this lookup never returns
                // null.
                return None;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }

}
