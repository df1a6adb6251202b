/*
 * Checks that loadSpecialLibrary copies libZIM.so from a given folder into the app's private
 * "zim_lib" directory, and that a folder without the library does not make the call throw.
 */
package im.zego.zim.internal.util;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZIMSysUtilTest {
    @Test
    public void loadsTheLibraryFromTheGivenFolderThroughAPrivateCopyElseByItsName() {
        Context context = RuntimeEnvironment.getApplication();
        // The first entry of java.library.path is used as the folder holding the built library.
        File folder = new File(System.getProperty("java.library.path").split(File.pathSeparator)[0]);
        ZIMSysUtil.loadSpecialLibrary(folder.getAbsolutePath(), context);
        assertTrue(new File(context.getDir("zim_lib", Context.MODE_PRIVATE), "libZIM.so").isFile());
        // No assertion follows; the test only requires that a missing folder falls back without
        // throwing.
        ZIMSysUtil.loadSpecialLibrary(new File(folder, "missing").getAbsolutePath(), context);
    }
}
