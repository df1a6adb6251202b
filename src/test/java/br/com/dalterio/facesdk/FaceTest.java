/*
 * Calls Face.companion.takeFace from a plain activity and checks three effects. SdkSettings.config
 * holds a copy of the config, SdkSettings.callback is the very callback passed, and
 * FaceCameraActivity was started. The callback fails the test if it is called at all.
 */
package br.com.dalterio.facesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.facecapture.config.CaptureConfig;
import app.facecapture.resources.Callback;
import app.facecapture.resources.SdkSettings;
import br.com.dalterio.facesdk.ui.FaceCameraActivity;

@RunWith(RobolectricTestRunner.class)
public class FaceTest {
    @Test
    public void takeFaceStoresACopyOfTheConfigAndTheCallbackThenOpensTheCameraScreen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CaptureConfig config = new CaptureConfig(null, null, null, null, false, 0, null, null, null, null,
                null, null, null, null, null, null, null, 131071, null);
        config.setLicenseKey("KEY-1");
        Callback callback = new Callback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                fail("nothing is captured here");
            }

            @Override
            public void onError(String message) {
                fail("nothing fails here: " + message);
            }
        };

        Face.companion.takeFace(host, config, callback);
        // Changing the key after the call must not reach SdkSettings.config, which shows a copy
        // was stored, not the caller's object.
        config.setLicenseKey("CHANGED-AFTERWARDS");

        assertEquals("KEY-1", SdkSettings.config.getLicenseKey());
        assertSame(callback, SdkSettings.callback);
        // The shadow only records the started intent.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(FaceCameraActivity.class.getName(), started.getComponent().getClassName());
    }
}
