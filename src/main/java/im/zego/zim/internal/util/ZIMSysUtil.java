package im.zego.zim.internal.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class ZIMSysUtil {
    /**
     * Loads the native library from the path the app chose (ZIM.externalSoPath): the .so file
     * itself or the folder that holds libZIM.so. Android runs native code only from the app's own
     * storage, so the file is first copied into the app's private library folder. Without such a
     * file the library is loaded by its standard name.
     */
    public static void loadSpecialLibrary(String path, Context context) {
        File source = new File(path);
        if (source.isDirectory()) {
            // A folder is resolved to the platform file name for "ZIM", libZIM.so on Android.
            source = new File(source, System.mapLibraryName("ZIM"));
        }
        // A missing file, or a folder without libZIM.so, falls back to the standard lookup instead
        // of failing here.
        if (!source.isFile()) {
            System.loadLibrary("ZIM");
            return;
        }
        File target = new File(context.getDir("zim_lib", Context.MODE_PRIVATE), source.getName());
        try {
            // REPLACE_EXISTING lets a newer file overwrite the copy left by an earlier run.
            Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // Rethrown as the error a failed library load gives, so callers handle one kind of
            // failure.
            throw new UnsatisfiedLinkError("Cannot copy " + source + ": " + e.getMessage());
        }
        System.load(target.getAbsolutePath());
    }
}
