/*
 * Checks that options changed on a CaptureConfig show up in the capture screen's views. The test
 * edits a config, stores it in SdkSettings.config, adds a CameraFragment to a Robolectric-built
 * activity, and reads back drawables, texts, colours, visibilities and sizes. Sizes written in the
 * config as plain numbers are compared after conversion with the display metrics: sp for the text
 * size, dp for padding and button dimensions.
 */
package app.facecapture.resources;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Size;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.facecapture.common.MaskShape;
import app.facecapture.config.ButtonOptions;
import app.facecapture.config.CaptureConfig;

// Hosts the capture screen directly, behind the licence check, as the camera pipeline will.
@RunWith(RobolectricTestRunner.class)
public class CameraFragmentTest {
    @Test
    public void aNonDefaultConfigReachesTheViews() {
        // The nulls and the trailing number are passed as given. The assertions rest only on the
        // setters below, which edit the option objects that the config's getters return.
        CaptureConfig config = new CaptureConfig(null, null, null, null, false, 0, null, null, null, null,
                null, null, null, null, null, null, null, 131071, null);
        config.getMask().setType(MaskShape.SQUARE);
        config.getTitleText().setContent("Look at the camera");
        config.getTitleText().setColor(Color.YELLOW);
        config.getTitleText().setTextSize(22);
        config.getHelpText().setVisible(false);
        config.getFeedbackText().setTextColor(Color.CYAN);
        config.getBackButton().setVisible(false);
        ButtonOptions capture = config.getCaptureButton();
        capture.setBackgroundColor(Color.BLUE);
        capture.setPadding(6);
        capture.setButtonSize(new Size(80, 72));
        capture.getIconOptions().setIconResId(R.drawable.back);
        capture.getIconOptions().setTint(Color.RED);
        capture.getLabelOptions().setVisible(true);
        capture.getLabelOptions().setContent("Shoot");
        config.getFlashButton().setVisible(true);
        // The config is stored before the fragment exists, so the view it builds can already
        // reflect these options.
        SdkSettings.config = config;

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CameraFragment fragment = new CameraFragment();
        // commitNow runs the transaction at once, so requireView on the next line returns the
        // fully built view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View view = fragment.requireView();

        ImageView maskFrame = view.findViewById(R.id.ivMaskFormat);
        // getCreatedFromResId names the resource a drawable was loaded from; choosing SQUARE must
        // load square_frame.
        assertEquals(R.drawable.square_frame, shadowOf(maskFrame.getDrawable()).getCreatedFromResId());
        assertEquals("Look at the camera", fragment.tvTitle.getText().toString());
        assertEquals(Color.YELLOW, fragment.tvTitle.getCurrentTextColor());
        // Text size is compared in pixels, so 22 is converted as sp with the test's display
        // metrics and allowed a 0.01 tolerance.
        assertEquals(sp(22), fragment.tvTitle.getTextSize(), 0.01f);
        assertEquals(View.GONE, fragment.tvHelp.getVisibility());
        assertEquals(Color.CYAN, fragment.tvFeedback.getCurrentTextColor());
        assertEquals(View.GONE, fragment.btnBack.getVisibility());

        assertEquals(Color.BLUE, ((ColorDrawable) fragment.btnCapture.getBackground()).getColor());
        // Only the left padding is checked against the single padding value.
        assertEquals(dp(6), fragment.btnCapture.getPaddingLeft());
        // A Size of 80 by 72 must become a layout width of 80 dp and a height of 72 dp.
        assertEquals(dp(80), fragment.btnCapture.getLayoutParams().width);
        assertEquals(dp(72), fragment.btnCapture.getLayoutParams().height);
        ImageView captureIcon = view.findViewById(R.id.ivCaptureIcon);
        assertEquals(R.drawable.back, shadowOf(captureIcon.getDrawable()).getCreatedFromResId());
        // The tint is read as the default colour of the icon's tint list.
        assertEquals(Color.RED, captureIcon.getImageTintList().getDefaultColor());
        TextView captureLabel = view.findViewById(R.id.tvCaptureLabel);
        assertEquals(View.VISIBLE, captureLabel.getVisibility());
        assertEquals("Shoot", captureLabel.getText().toString());

        assertEquals(View.VISIBLE, fragment.btnFlash.getVisibility());
        // A visible flash button starts with the flash_off icon because the torch has not been
        // switched on.
        assertEquals(R.drawable.flash_off, shadowOf(fragment.ivFlashIcon.getDrawable()).getCreatedFromResId());
    }

    private static float sp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, metrics());
    }

    private static int dp(int value) {
        // The cast truncates toward zero. At a density of 1.5, 6 dp gives 9 and 7 dp gives 10.5,
        // truncated to 10, matching how the view's int sizes would be compared.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics());
    }

    private static android.util.DisplayMetrics metrics() {
        // Takes the metrics from the Robolectric application, so conversions use the test
        // environment's density.
        return org.robolectric.RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
    }
}
