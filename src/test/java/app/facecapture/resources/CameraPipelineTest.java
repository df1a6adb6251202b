package app.facecapture.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.facecapture.common.LensDirection;
import app.facecapture.config.CaptureConfig;

@RunWith(RobolectricTestRunner.class)
public class CameraPipelineTest {
    @Test
    public void captureButtonDeliversTheUprightPhotoAndCloses() {
        CaptureConfig config = CameraScreen.defaults();
        config.setLensDirection(LensDirection.BACK);
        CameraScreen screen = new CameraScreen().start(config, 90, 270);
        assertEquals("0", screen.fragment.getCameraId());

        screen.fragment.btnCapture.performClick();
        CameraScreen.await(() -> screen.fragment.tvLoading.getVisibility() == View.VISIBLE);
        screen.fragment.onPhoto(CameraScreen.jpeg(40, 20));
        CameraScreen.await(() -> screen.activity.isFinishing());

        assertEquals(1, screen.photos.size());
        Bitmap photo = screen.photos.get(0);
        assertEquals(20, photo.getWidth());
        assertEquals(40, photo.getHeight());
        assertTrue(screen.errors.isEmpty());
    }

    @Test
    public void backClosesAndTellsTheAppNothingWasCaptured() {
        CameraScreen screen = new CameraScreen().start(CameraScreen.defaults(), 90, 270);
        screen.fragment.btnBack.performClick();
        CameraScreen.await(() -> screen.activity.isFinishing());
        assertEquals(java.util.List.of(CameraFragment.NOTHING_CAPTURED), screen.errors);
        assertTrue(screen.photos.isEmpty());
    }
}
