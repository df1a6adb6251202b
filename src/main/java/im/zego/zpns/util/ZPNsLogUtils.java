/*
 * Finds or creates the folder for log files and exposes a native entry point for writing custom
 * log lines. setContext must be called first, or getDefaultLogPath returns an empty string.
 */
package im.zego.zpns.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class ZPNsLogUtils {

    public static Context mContext;

    /**
     * Implemented in native code, so its library must already be loaded when this is called.
     */
    public static native void writeCustomLog(String tag, String logText);

    /**
     * Returns the app-specific external folder plus /ZIMLogs when storage is mounted, otherwise
     * the internal files folder plus /ZIMLogs, and null if neither can be found or created.
     */
    public static String getDefaultLogPath() {
        if (null == mContext) {
            return "";
        }
        File systemLogFolder = null;
        String defaultSystemLogPath;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            defaultSystemLogPath = null;

            File sdcardFile = mContext.getExternalFilesDir(null);
            if (sdcardFile != null) {
                defaultSystemLogPath = sdcardFile.getAbsolutePath() + "/ZIMLogs";
            }
            if (!TextUtils.isEmpty(defaultSystemLogPath)) {
                systemLogFolder = new File(defaultSystemLogPath);
            }
        }
        if (null == systemLogFolder) {
            // 如果手机上没有SD卡，则使用应用内部目录
            File appFile = mContext.getFilesDir();
            if (appFile != null) {
                defaultSystemLogPath = appFile.getAbsolutePath() + "/ZIMLogs";
                if (!TextUtils.isEmpty(defaultSystemLogPath)) {
                    systemLogFolder = new File(defaultSystemLogPath);
                }
            }
        }
        if (null == systemLogFolder) {
            return null;
        }

        if (!systemLogFolder.exists()) {
            // mkdirs also returns false when the folder appeared meanwhile, so existence is
            // checked again instead of trusting its result.
            systemLogFolder.mkdirs();
            if (!systemLogFolder.exists()) {
                return null;
            }
        }
        return systemLogFolder.getAbsolutePath();
    }

    /**
     * Returns false when the folder already exists, not only when creation fails.
     */
    public static boolean mkdirFolderPath(String folderPath) {
        File folderFile = new File(folderPath);
        return folderFile.mkdirs();
    }

    public static void setContext(Context context) {
        mContext = context;
    }
}
