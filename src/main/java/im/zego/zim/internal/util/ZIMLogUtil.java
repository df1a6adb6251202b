package im.zego.zim.internal.util;

import android.content.Context;

import java.io.File;

/**
 * Where the IM SDK writes its log. ZIMImpl hands over the application context before the native
 * core is created; the core hands over the folder and size cap set through ZIM.setLogConfig. The
 * push SDK reads both by reflection so that its own log goes to the same place.
 */
public final class ZIMLogUtil {
    private static Context context;
    private static String logPath = "";
    private static long logSize;

    public static void setContext(Context context) {
        // Keeps the application context, not the caller's, so the static field never holds an
        // activity alive. A null context throws here.
        ZIMLogUtil.context = context.getApplicationContext();
    }

    public static void setLogConfig(String logPath, long logSize) {
        // Null is stored as "" so that getZIMLogPath's isEmpty check never meets null; an empty
        // path means the default folder is used.
        ZIMLogUtil.logPath = logPath == null ? "" : logPath;
        ZIMLogUtil.logSize = logSize;
    }

    /**
     * The configured folder, else the "ZIMLogs" folder in the app's files, else "" while no
     * context has been set.
     */
    public static String getZIMLogPath() {
        if (!logPath.isEmpty()) {
            return logPath;
        }
        return context == null ? "" : new File(context.getFilesDir(), "ZIMLogs").getAbsolutePath();
    }

    /**
     * The configured size cap in bytes; 0 when none was set, which leaves the choice to the reader.
     */
    public static long getZIMLogSize() {
        return logSize;
    }
}
