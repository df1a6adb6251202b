/*
 * Drives the capture screen end to end through CameraScreen, whose start returns an object
 * exposing the fragment, its activity, and the photos and errors delivered to the app. The tests
 * cover a single capture, closing with back, the torch toggle, switching lens and continuous
 * capture. They advance the main looper or poll with CameraScreen.await until the screen reaches
 * the state each assertion needs.
 */
package app.facecapture.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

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
        // With the back lens chosen the camera id is "0"; the default config opens "1", as
        // switchCameraReopensOnTheOtherLens shows.
        assertEquals("0", screen.fragment.getCameraId());
        // The still reader's width is 176, the same width the continuous test expects of the
        // preview reader.
        assertEquals(176, screen.fragment.getImageReader().getWidth());

        screen.fragment.btnCapture.performClick();
        // The buttons stay disabled until startCapture, which shows the loading text, has run.
        long end = System.currentTimeMillis() + 10000;
        // Runs main-looper tasks one at a time so the disabled switch button is checked at every
        // step. The ten-second deadline turns a loading text that never appears into a failure
        // instead of a hang.
        while (screen.fragment.tvLoading.getVisibility() != View.VISIBLE) {
            assertFalse(screen.fragment.btnSwitchCamera.isEnabled());
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Waits for the buttons to come back on before a photo is handed in.
        CameraScreen.await(() -> screen.fragment.btnSwitchCamera.isEnabled());
        // A 40 by 20 JPEG goes straight to onPhoto, and the photo the app receives is 20 wide and
        // 40 high: width and height swap when the image is turned upright.
        screen.fragment.onPhoto(CameraScreen.jpeg(40, 20));
        CameraScreen.await(() -> screen.activity.isFinishing());

        assertEquals(1, screen.photos.size());
        Bitmap photo = screen.photos.get(0);
        assertEquals(20, photo.getWidth());
        assertEquals(40, photo.getHeight());
        // A successful capture delivers exactly one photo and no error.
        assertTrue(screen.errors.isEmpty());
    }

    @Test
    public void backClosesAndTellsTheAppNothingWasCaptured() {
        CameraScreen screen = new CameraScreen().start(CameraScreen.defaults(), 90, 270);
        screen.fragment.btnBack.performClick();
        CameraScreen.await(() -> screen.activity.isFinishing());
        // Back yields exactly one error, NOTHING_CAPTURED, and no photo.
        assertEquals(java.util.List.of(CameraFragment.NOTHING_CAPTURED), screen.errors);
        assertTrue(screen.photos.isEmpty());
    }

    @Test
    public void flashTogglesTheTorchAndItsLook() {
        CaptureConfig config = CameraScreen.defaults();
        // Only the on-label is customised; the off-label keeps "Flash Off", as the second click
        // shows.
        config.getFlashButton().getFlashOnLabelOptions().setContent("Torch on");
        CameraScreen screen = new CameraScreen().start(config, 90, 270);
        CameraFragment fragment = screen.fragment;

        fragment.btnFlash.performClick();
        // The first click must put FLASH_MODE_TORCH into the capture request and switch both the
        // icon and the label.
        assertEquals(CameraMetadata.FLASH_MODE_TORCH, (int) fragment.getCaptureRequest().get(CaptureRequest.FLASH_MODE));
        assertEquals(R.drawable.flash_on, shadowOf(fragment.ivFlashIcon.getDrawable()).getCreatedFromResId());
        assertEquals("Torch on", fragment.tvFlashLabel.getText().toString());

        fragment.btnFlash.performClick();
        // A second click turns the torch off and restores the off icon and the default label.
        assertEquals(CameraMetadata.FLASH_MODE_OFF, (int) fragment.getCaptureRequest().get(CaptureRequest.FLASH_MODE));
        assertEquals(R.drawable.flash_off, shadowOf(fragment.ivFlashIcon.getDrawable()).getCreatedFromResId());
        assertEquals("Flash Off", fragment.tvFlashLabel.getText().toString());
    }

    @Test
    public void switchCameraReopensOnTheOtherLens() {
        CameraScreen screen = new CameraScreen().start(CameraScreen.defaults(), 90, 270);
        assertEquals("1", screen.fragment.getCameraId());
        assertTrue(screen.fragment.isFrontFacing());

        screen.fragment.btnSwitchCamera.performClick();
        // Waits for the reopened camera's preview before reading the new id.
        screen.awaitPreview();
        assertEquals("0", screen.fragment.getCameraId());
        assertFalse(screen.fragment.isFrontFacing());
        // Switching lens must not close the screen.
        assertFalse(screen.activity.isFinishing());
    }

    @Test
    public void continuousCaptureDeliversTheConfiguredFrames() {
        CaptureConfig config = CameraScreen.defaults();
        config.getContinuousCapture().setEnabled(true);
        config.getContinuousCapture().setCount(3);
        config.getContinuousCapture().setInterval(500);
        CameraScreen screen = new CameraScreen().start(config, 0, 0);
        // Frames are read at the capture size in continuous capture.
        assertEquals(176, screen.fragment.getPreviewReader().getWidth());

        ContinuousCaptureHelper helper = screen.fragment.getContinuousCaptureHelper();
        // Eight frames 250 ms of looper time apart span 2 seconds and outnumber the count of 3.
        // Exactly three photos must arrive, after which the activity finishes.
        for (int frame = 0; frame < 8; frame++) {
            helper.process(CameraScreen.frame(32, 24, new int[] {8, 4, 24, 20}));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }

        assertEquals(3, screen.photos.size());
        assertTrue(screen.activity.isFinishing());
        Bitmap last = screen.photos.get(2);
        assertEquals(32, last.getWidth());
        assertEquals(24, last.getHeight());
        // Red is read at the frame's centre (16, 12) and near its corner (1, 1); the two expected
        // values show the delivered bitmap keeps those regions apart.
        assertEquals(230, Color.red(last.getPixel(16, 12)));
        assertEquals(40, Color.red(last.getPixel(1, 1)));
    }
}
