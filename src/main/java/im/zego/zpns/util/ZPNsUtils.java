/*
 * Reads values from the application's manifest meta-data and returns them as strings, and checks
 * whether the caller is on the main thread. Each reader looks up the application context's package
 * name, so any context of the app gives the same result.
 */
package im.zego.zpns.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ZPNsUtils {

    /**
     * A missing key reads as 0.0f and returns "0.0"; only NameNotFoundException yields null, and
     * other exceptions, such as a null meta-data bundle, propagate.
     */
    public static String getMetaFloatValueByName(Context context, String targetKey) {
        String targetValue = null;
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);
            targetValue = String.valueOf(applicationInfo.metaData.getFloat(targetKey));
        } catch (PackageManager.NameNotFoundException e) {
        }
        return targetValue;
    }

    /**
     * A missing key returns "0"; exceptions are handled as in the float reader.
     */
    public static String getMetaIntValueByName(Context context, String targetKey) {
        String targetValue = null;
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);
            targetValue = String.valueOf(applicationInfo.metaData.getInt(targetKey));
        } catch (PackageManager.NameNotFoundException e) {
        }
        return targetValue;
    }

    public static String getMetaStringValueByName(Context context, String targetKey) {
        try {
            PackageManager packageManager =
                    context.getApplicationContext().getPackageManager();
            ApplicationInfo applicationInfo =
                    packageManager.getApplicationInfo(
                            context.getApplicationContext().getPackageName(),
                            PackageManager.GET_META_DATA);
            // A numeric value is not a String, so getString gives null and the fallbacks run.
            // Example: integer 12345 reads through getLong as 0, giving "0", then getInt yields
            // "12345"; a missing key ends as "0".
            String targetValue = applicationInfo.metaData.getString(targetKey);
            if (null == targetValue) {
                targetValue = String.valueOf(applicationInfo.metaData.getLong(targetKey));
                if ("0".equals(targetValue)) {
                    targetValue = String.valueOf(applicationInfo.metaData.getInt(targetKey));
                }
            }
            return targetValue;
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isOnMainThread(Context context) {
        // Compares with the thread that owns the context's main looper, which is the UI thread.
        return Thread.currentThread() == context.getMainLooper().getThread();
    }

}
