/*
 * Checks, under Robolectric, how ZPNsUtils.getMetaStringValueByName reads the app's manifest
 * meta-data. A string comes back as is, a long or int as its decimal text, a missing key as "0",
 * and absent meta-data as null.
 */
package im.zego.zpns.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZPNsUtilsTest {
    private Context context;
    private ApplicationInfo info;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Robolectric's shadow package manager hands out the mutable ApplicationInfo that the
        // context reads, so meta-data put on it here is what ZPNsUtils sees.
        info = shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName()).applicationInfo;
        // A fresh Bundle in each test keeps keys from carrying over between tests.
        info.metaData = new Bundle();
    }

    @Test
    public void metaStringFallsBackToLongThenInt() {
        info.metaData.putString("text", "abc");
        info.metaData.putLong("long", 1234567890123L);
        info.metaData.putInt("int", 123);
        assertEquals("abc", ZPNsUtils.getMetaStringValueByName(context, "text"));
        assertEquals("1234567890123", ZPNsUtils.getMetaStringValueByName(context, "long"));
        assertEquals("123", ZPNsUtils.getMetaStringValueByName(context, "int"));
        assertEquals("0", ZPNsUtils.getMetaStringValueByName(context, "missing"));
    }

    @Test
    public void appWithoutMetaDataGivesNullString() {
        // With no Bundle at all the call gives null, unlike a missing key in an existing Bundle,
        // which gives "0".
        info.metaData = null;
        assertNull(ZPNsUtils.getMetaStringValueByName(context, "text"));
    }
}
