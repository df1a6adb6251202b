package im.zego.zpns.internal.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

/**
 * Tells which vendor ROM the device runs, by the ROM's version property or the device maker, so
 * that a vendor's push channel is only used where its push service exists.
 */
public class RomTypeUtil {

    public static boolean isEMUI() {
        return hasProperty("ro.build.version.emui") || isMaker("huawei", "honor");
    }

    public static boolean isMIUI() {
        return hasProperty("ro.miui.ui.version.name") || isMaker("xiaomi", "redmi");
    }

    public static boolean isVivo() {
        return hasProperty("ro.vivo.os.version") || isMaker("vivo");
    }

    /**
     * Also true on other makers' devices that carry OPPO's push service.
     */
    public static boolean isOppo(Context context) {
        // Only this check needs a context, to look up installed packages.
        return isMaker("oppo", "realme", "oneplus")
                || isInstalled(context, "com.heytap.mcs") || isInstalled(context, "com.coloros.mcs");
    }

    private static boolean isMaker(String... names) {
        for (String name : names) {
            // Either the maker or the brand may match, ignoring case, so a device sold under a
            // sub-brand also counts.
            if (name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND)) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasProperty(String key) {
        try {
            // SystemProperties is outside the public API, so it is reached by reflection. Any
            // failure counts as the property being absent.
            Class<?> properties = Class.forName("android.os.SystemProperties");
            // A null or empty value counts as absent.
            return !TextUtils.isEmpty((String) properties.getMethod("get", String.class).invoke(null, key));
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // Flags are 0 because only whether the package exists matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
