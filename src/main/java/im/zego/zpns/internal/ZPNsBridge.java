package im.zego.zpns.internal;

import android.text.TextUtils;
import android.util.Log;

import im.zego.zpns.util.ZPNsLogUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The push SDK's log: every line goes to logcat and, once initLogModule has named a folder, to
 * "zpns.txt" there. When that file would pass the size cap it becomes "zpns.1.txt" (replacing the
 * older one) and a new file starts.
 */
public class ZPNsBridge {

    private static final String FILE_NAME = "zpns.txt";
    private static final String OLD_FILE_NAME = "zpns.1.txt";

    private static String logFolder;
    private static long maxLogSize;

    /**
     * Shares the class lock with write, so the folder and cap never change in the middle of a
     * write.
     */
    public static synchronized void initLogModule(String path, long size) {
        // An empty path still clears logFolder below, which turns file logging off. Only a
        // non-empty path creates the folder.
        if (!TextUtils.isEmpty(path)) {
            ZPNsLogUtils.mkdirFolderPath(path);
        }
        logFolder = path;
        maxLogSize = size;
    }

    public static void zpnsLogInfo(String tag, String msg) {
        Log.i(tag, msg);
        write("I", tag, msg);
    }

    public static void zpnsLogError(String tag, String msg) {
        Log.e(tag, msg);
        write("E", tag, msg);
    }

    private static synchronized void write(String level, String tag, String msg) {
        if (TextUtils.isEmpty(logFolder)) {
            return;
        }
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date())
                + " " + level + "/" + tag + ": " + msg + "\n";
        File file = new File(logFolder, FILE_NAME);
        // For example, with a cap of 1024 and a 1000-byte file, a 30-character line moves the file
        // aside first. A cap of 0 rotates before every line.
        if (file.length() + line.length() > maxLogSize) {
            file.renameTo(new File(logFolder, OLD_FILE_NAME));
        }
        // Appends, and closes the writer after each line so that the line is on disk before the
        // next write.
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(line);
        } catch (IOException e) {
            Log.e("ZPNsBridge", "log write failed: " + e);
        }
    }
}
