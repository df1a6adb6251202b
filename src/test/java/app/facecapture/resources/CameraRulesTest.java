/*
 * Checks three rules of the capture screen under Robolectric: the rotation both helpers get from a
 * lens's sensor orientation and the display rotation, the video size each ResolutionPreset
 * resolves to from the camcorder profiles a camera has, and how
 * FaceDetectorHelper.Companion.position classes face boxes in a 200 x 100 frame. The rotation test
 * hosts the real screen through CameraScreen. The other two call the static helpers directly.
 */
package app.facecapture.resources;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.media.CamcorderProfile;
import android.util.Size;
import android.view.Display;
import android.view.Surface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;

import java.util.List;

import app.facecapture.common.ResolutionPreset;

@RunWith(RobolectricTestRunner.class)
public class CameraRulesTest {
    @Test
    public void rotationFollowsTheSensorAndDisplayForEachLens() {
        Display display = RuntimeEnvironment.getApplication().getSystemService(DisplayManager.class)
                .getDisplay(Display.DEFAULT_DISPLAY);
        shadowOf(display).setRotation(Surface.ROTATION_90);
        // Both sensors at 270: the front lens adds the display's 90 degrees, the back one takes them off.
        CameraScreen screen = new CameraScreen().start(CameraScreen.defaults(), 270, 270);
        // The screen opens on the front lens, where 270 + 90 = 360 comes out as 0 for both
        // helpers.
        assertEquals(0, screen.fragment.getFaceDetectorHelper().getRotation());
        assertEquals(0, screen.fragment.getContinuousCaptureHelper().getRotation());

        // The back lens gives 270 − 90 = 180. The rotation is polled with await rather than
        // asserted at once, so it can settle while the camera threads run.
        screen.fragment.btnSwitchCamera.performClick();
        screen.awaitPreview();
        CameraScreen.await(() -> screen.fragment.getFaceDetectorHelper().getRotation() == 180);
        assertEquals(180, screen.fragment.getContinuousCaptureHelper().getRotation());
    }

    @Test
    public void eachPresetTakesItsProfileOrTheNextLowerOne() {
        // Each row is quality, width, height. Camera id 3 gets only these four profiles, and
        // createProfile takes the width and height in its 7th and 8th places.
        int[][] profiles = {{CamcorderProfile.QUALITY_1080P, 1920, 1080}, {CamcorderProfile.QUALITY_720P, 1280, 720},
                {CamcorderProfile.QUALITY_QVGA, 320, 240}, {CamcorderProfile.QUALITY_LOW, 176, 144}};
        for (int[] profile : profiles) {
            ShadowCamcorderProfile.addProfile(3, profile[0], ShadowCamcorderProfile.createProfile(
                    0, profile[0], 0, 0, 0, 0, profile[1], profile[2], 0, 0, 0, 0));
        }
        assertEquals(new Size(1920, 1080), ResolutionUtils.INSTANCE.getVideoResolution(3, ResolutionPreset.MAX));
        assertEquals(new Size(1920, 1080), ResolutionUtils.INSTANCE.getVideoResolution(3, ResolutionPreset.ULTRAHIGH));
        assertEquals(new Size(1920, 1080), ResolutionUtils.INSTANCE.getVideoResolution(3, ResolutionPreset.VERYHIGH));
        assertEquals(new Size(1280, 720), ResolutionUtils.INSTANCE.getVideoResolution(3, ResolutionPreset.HIGH));
        // MEDIUM finds nothing registered between 720p and QVGA, so it lands on 320 x 240. LOW
        // does too, not on the 176 x 144 QUALITY_LOW profile.
        assertEquals(new Size(320, 240), ResolutionUtils.INSTANCE.getVideoResolution(3, ResolutionPreset.MEDIUM));
        assertEquals(new Size(320, 240), ResolutionUtils.INSTANCE.getVideoResolution(3, ResolutionPreset.LOW));
    }

    /**
     * Each pair shows the last box inside a limit and the first past it. Example: 40..120 centres
     * at 80, exactly 20 left of the middle at 100, and is CENTERED, while 39..120 centres at 79.5
     * and is LEFT. In the several-faces case the 80 x 100 box outweighs the 10 x 10 one, and its
     * centre at 40 makes it LEFT.
     */
    @Test
    public void positionRulesAtTheirBoundaries() {
        // A 200 x 100 frame: widths 70 to 150 fit, the centre may stand 20 across and 10 up or down off the middle.
        assertEquals(FacePosition.CENTERED, position(new Rect(25, 0, 175, 100)));
        // Width 175 − 24 = 151, one over the 150 limit.
        assertEquals(FacePosition.TOO_CLOSE, position(new Rect(24, 0, 175, 100)));
        assertEquals(FacePosition.CENTERED, position(new Rect(65, 0, 135, 100)));
        // Width 135 − 66 = 69, one under the 70 minimum.
        assertEquals(FacePosition.TOO_FAR, position(new Rect(66, 0, 135, 100)));
        assertEquals(FacePosition.CENTERED, position(new Rect(40, 0, 120, 100)));
        assertEquals(FacePosition.LEFT, position(new Rect(39, 0, 120, 100)));
        assertEquals(FacePosition.CENTERED, position(new Rect(80, 0, 160, 100)));
        assertEquals(FacePosition.RIGHT, position(new Rect(81, 0, 161, 100)));
        assertEquals(FacePosition.CENTERED, position(new Rect(60, 0, 140, 80)));
        // Centre 39.5 against a middle of 50, so 10.5 up; the DOWN case centres at 60.5.
        assertEquals(FacePosition.UP, position(new Rect(60, 0, 140, 79)));
        assertEquals(FacePosition.CENTERED, position(new Rect(60, 20, 140, 100)));
        assertEquals(FacePosition.DOWN, position(new Rect(60, 21, 140, 100)));
        // With several faces allowed the largest one counts.
        assertEquals(FacePosition.LEFT, FaceDetectorHelper.Companion.position(
                List.of(new Rect(150, 40, 160, 50), new Rect(0, 0, 80, 100)), 200, 100, true));
    }

    /**
     * Wraps one box for the 200 x 100 frame with several faces not allowed.
     */
    private static FacePosition position(Rect face) {
        return FaceDetectorHelper.Companion.position(List.of(face), 200, 100, false);
    }
}
