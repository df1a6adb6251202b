/*
 * Feeds 160 x 120 frames straight to the screen's FaceDetectorHelper and reads what the screen
 * shows once the main looper has run. It checks the feedback text, the mask's tint and progress
 * animation, the automatic capture after a face stays centred, and the error and close once the
 * timeout passes. Time moves only by idling the main looper for set spans.
 */
package app.facecapture.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import app.facecapture.config.CaptureConfig;
import app.facecapture.config.FeedbackMessages;

// Frames of 160 x 120 from cameras whose sensor is upright; each oval is left, top, right, bottom.
@RunWith(RobolectricTestRunner.class)
public class FaceDetectorHelperTest {
    /**
     * Width 80 of 160, centred at (80, 60), the middle of the frame.
     */
    private static final int[] CENTRED = {40, 20, 120, 100};

    private CameraScreen screen;

    private CameraScreen start(CaptureConfig config) {
        screen = new CameraScreen().start(config, 0, 0);
        // The mask's progress animation runs on the clock instead of moving it.
        ShadowChoreographer.setPaused(true);
        return screen;
    }

    private String show(int[]... ovals) {
        screen.fragment.getFaceDetectorHelper().process(CameraScreen.frame(160, 120, ovals));
        // The detector's result reaches the views through the main looper, so the text is read
        // only after idling it.
        shadowOf(Looper.getMainLooper()).idle();
        return screen.fragment.tvFeedback.getText().toString();
    }

    private void wait(int ms) {
        // Advances the main looper's clock by ms and runs each task falling due on the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void feedbackForEachPosition() {
        CaptureConfig config = CameraScreen.defaults();
        config.getMask().setInvalidColor(Color.RED);
        config.getMask().setFrameColor(Color.WHITE);
        start(config);
        FeedbackMessages messages = config.getFeedbackText().getMessages();
        ImageView frame = screen.fragment.requireView().findViewById(R.id.ivMaskFormat);
        ImageView progress = screen.fragment.requireView().findViewById(R.id.ivMaskFormatProgressAnimation);

        assertEquals(messages.getNoFaceMessage(), show());
        assertEquals(Color.RED, tint(frame));
        // Centre x 50 is 30 left of the middle at 80. The next three boxes keep width 80 but
        // centre at x 110, y 35 and y 85.
        assertEquals(messages.getFaceOnLeftMessage(), show(new int[] {10, 20, 90, 100}));
        assertEquals(messages.getFaceOnRightMessage(), show(new int[] {70, 20, 150, 100}));
        assertEquals(messages.getFaceTooUpMessage(), show(new int[] {40, 0, 120, 70}));
        assertEquals(messages.getFaceTooDownMessage(), show(new int[] {40, 50, 120, 120}));
        // Width 140 is too close and width 30 too far. Two faces give the multiple-faces message,
        // as this config leaves several faces disallowed.
        assertEquals(messages.getFaceTooCloseMessage(), show(new int[] {10, 5, 150, 115}));
        assertEquals(messages.getFaceTooFarMessage(), show(new int[] {65, 45, 95, 75}));
        assertEquals(messages.getMultipleFacesMessage(), show(new int[] {10, 30, 60, 90}, new int[] {100, 30, 150, 90}));

        // A centred face turns the frame to the frame colour and starts the progress animation.
        // Leaving the centre stops it, sets the progress level back to 0 and restores the invalid
        // colour.
        assertEquals(messages.getFaceCenteredMessage(), show(CENTRED));
        assertEquals(Color.WHITE, tint(frame));
        assertTrue(ReflectionHelpers.<Boolean>getField(screen.fragment.maskFormatView, "animating"));
        assertEquals(messages.getFaceOnLeftMessage(), show(new int[] {10, 20, 90, 100}));
        assertFalse(ReflectionHelpers.<Boolean>getField(screen.fragment.maskFormatView, "animating"));
        assertEquals(0, progress.getDrawable().getLevel());
        assertEquals(Color.RED, tint(frame));

        // The screen holds this same config object, so disabling detection after start counts from
        // the next frame.
        config.getFaceDetection().setEnabled(false);
        assertEquals(messages.getFaceDisabledMessage(), show(CENTRED));
    }

    @Test
    public void severalFacesCountOnlyWhenAllowed() {
        CaptureConfig config = CameraScreen.defaults();
        config.getFaceDetection().setMultipleFacesEnabled(true);
        start(config);
        // The 20 x 20 box in the corner is smaller than the centred one, and the feedback follows
        // the centred one.
        assertEquals(config.getFeedbackText().getMessages().getFaceCenteredMessage(),
                show(new int[] {0, 0, 20, 20}, CENTRED));
    }

    @Test
    public void capturesAfterTheFaceStayedCentredForTheConfiguredTime() {
        CaptureConfig config = CameraScreen.defaults();
        config.getFaceDetection().setTimeToCaptureMs(2000);
        start(config);

        // Frames at 0, 1000 and 1999 ms: 1999 ms is still short of 2000, so the button stays
        // enabled. The centred frame at exactly 2000 ms starts the capture.
        show(CENTRED);
        wait(1000);
        show(CENTRED);
        wait(999);
        show(CENTRED);
        assertTrue(screen.fragment.btnCapture.isEnabled());
        wait(1);
        screen.fragment.getFaceDetectorHelper().process(CameraScreen.frame(160, 120, CENTRED));
        // Only the detector's result runs: the capture button's path (onCaptureClick) has started,
        // its buttons stay disabled until the posted re-enable.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertFalse(screen.fragment.btnCapture.isEnabled());
        assertFalse(screen.fragment.btnSwitchCamera.isEnabled());
        assertFalse(screen.activity.isFinishing());
    }

    @Test
    public void givesUpAfterTheTimeout() {
        CaptureConfig config = CameraScreen.defaults();
        config.getFaceDetection().setTimeoutMs(5000);
        start(config);

        // Frames at 0, 4900 and 5000 ms. The centred face at 4900 ms neither captures nor puts off
        // the 5000 ms timeout. The frame at 5000 ms closes the screen with TIMED_OUT and no photo.
        show();
        wait(4900);
        show(CENTRED);
        assertFalse(screen.activity.isFinishing());
        wait(100);
        show(CENTRED);
        assertTrue(screen.activity.isFinishing());
        assertEquals(java.util.List.of(FaceDetectorHelper.TIMED_OUT), screen.errors);
        assertTrue(screen.photos.isEmpty());
    }

    // The colour the image's drawable is tinted with (Robolectric's legacy graphics draw no tint).
    private static int tint(ImageView image) {
        // Reads the private mBitmapState and its mTint by reflection; the tint list's default
        // colour is the tint set on the drawable.
        Object state = ReflectionHelpers.getField(image.getDrawable(), "mBitmapState");
        return ((ColorStateList) ReflectionHelpers.getField(state, "mTint")).getDefaultColor();
    }
}
