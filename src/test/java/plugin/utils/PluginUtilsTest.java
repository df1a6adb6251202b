/*
 * Exercises PluginUtils.INSTANCE through the nested String-keyed map that channelMap builds, whose
 * strings, booleans, ints, doubles and inner maps buildConfig turns into a CaptureConfig. The
 * first test checks every field and then shows CameraFragment reading the config from SdkSettings.
 * The second sends the flash-button options through a Parcel, and the third swaps in unknown names
 * and colours to pin the fallbacks. The last encodes a bitmap in each ImageFormat and reads the
 * bytes back with javax.imageio.
 */
package plugin.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Size;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.facecapture.common.ImageFormat;
import app.facecapture.common.LensDirection;
import app.facecapture.common.MaskShape;
import app.facecapture.common.ResolutionPreset;
import app.facecapture.config.ButtonOptions;
import app.facecapture.config.CaptureConfig;
import app.facecapture.config.FeedbackMessages;
import app.facecapture.config.FlashButtonOptions;
import app.facecapture.config.IconOptions;
import app.facecapture.config.LabelOptions;
import app.facecapture.resources.CameraFragment;
import app.facecapture.resources.R;
import app.facecapture.resources.SdkSettings;

@RunWith(RobolectricTestRunner.class)
public class PluginUtilsTest {
    /**
     * buildConfig gets this as its context; font and icon names come back as R ids, so
     * "default_font" becomes R.font.default_font.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void buildConfigPutsEveryValueOfTheChannelsMapWhereTheScreenReadsIt() {
        CaptureConfig config = PluginUtils.INSTANCE.buildConfig(app, channelMap());

        assertEquals("KEY-1", config.licenseKey);
        assertEquals(ResolutionPreset.HIGH, config.resolutionPreset);
        assertEquals(LensDirection.BACK, config.lensDirection);
        assertEquals(ImageFormat.PNG, config.imageFormat);
        assertTrue(config.flashEnabled);
        assertEquals(R.font.default_font, config.fontFamily);
        assertEquals(true, config.continuousCapture.enabled);
        // continuousCapture's timeToCapture 500, an int in the map, arrives as the long interval
        // 500L, and maxNumberFrames arrives as count, so map keys and field names differ.
        assertEquals(500L, config.continuousCapture.interval);
        assertEquals(3, config.continuousCapture.count);
        // In order: enabled, autoCapture, multipleFacesEnabled, timeToCapture as timeToCaptureMs
        // and maxFaceDetectionTime as timeoutMs. Boxed, 2000L is a Long, so an int field would
        // fail equals here.
        assertArrayEquals(new Object[] {false, false, true, 2000L, 30000L}, new Object[] {config.faceDetection.enabled,
                config.faceDetection.autoCapture, config.faceDetection.multipleFacesEnabled, config.faceDetection.timeToCaptureMs,
                config.faceDetection.timeoutMs});
        // The mask's enabled becomes visible and backgroundColor becomes overlayColor. "#80112233"
        // keeps its alpha as 0x80112233, while six-digit "#0000FF" parses opaque, equal to
        // Color.BLUE. frameEnabledColor and frameErrorColor become validColor and invalidColor.
        assertArrayEquals(new Object[] {false, MaskShape.SQUARE, 0x80112233, Color.BLUE, Color.GREEN, Color.RED},
                new Object[] {config.mask.visible, config.mask.type, config.mask.overlayColor, config.mask.frameColor,
                        config.mask.validColor, config.mask.invalidColor});
        // Labels map enabled to visible, with content, textColor and textSize carried across;
        // "#00FFFF" equals Color.CYAN.
        assertLabel(config.titleText, true, "Title", Color.CYAN, 21);
        assertLabel(config.helpText, false, "Help", Color.MAGENTA, 15);
        assertLabel(config.loadingText, true, "Loading", Color.YELLOW, 13);
        // "#888888" parses opaque, so it equals Color.GRAY, 0xFF888888.
        assertArrayEquals(new Object[] {false, Color.GRAY, 18}, new Object[] {config.feedbackText.visible,
                config.feedbackText.textColor, config.feedbackText.textSize});
        FeedbackMessages messages = config.feedbackText.messages;
        // channelMap stores m0 to m9 under the ten message keys in order, so each position pins
        // which key feeds which field.
        assertArrayEquals(new String[] {"m0", "m1", "m2", "m3", "m4", "m5", "m6", "m7", "m8", "m9"}, new String[] {
                messages.noFaceMessage, messages.multipleFacesMessage, messages.faceCenteredMessage,
                messages.faceTooCloseMessage, messages.faceTooFarMessage, messages.faceOnLeftMessage,
                messages.faceOnRightMessage, messages.faceTooUpMessage, messages.faceTooDownMessage,
                messages.faceDisabledMessage});
        // Width and height arrive as doubles 60.0 and 50.0 and become the integer Size(60, 50);
        // buttonPadding 4 becomes padding.
        assertButton(config.backButton, false, Color.BLACK, 4, new Size(60, 50));
        // iconFile names a drawable resource, so "capture" resolves to R.drawable.capture, and
        // iconColor becomes tint.
        assertIcon(config.backButton.iconOptions, true, R.drawable.capture, Color.WHITE, new Size(30, 20));
        assertLabel(config.backButton.labelOptions, true, "Back", Color.RED, 11);
        assertArrayEquals(new Object[] {true, Color.WHITE, 5, new Size(70, 64)}, new Object[] {config.flashButton.visible,
                config.flashButton.backgroundColor, config.flashButton.padding, config.flashButton.buttonSize});
        // Icons are looked up by the name given, so the on-icon named "flash_off" is
        // R.drawable.flash_off, with no swapping of on and off.
        assertIcon(config.flashButton.flashOnIconOptions, true, R.drawable.flash_off, Color.YELLOW, new Size(31, 21));
        assertLabel(config.flashButton.flashOnLabelOptions, true, "On", Color.GREEN, 12);
        assertIcon(config.flashButton.flashOffIconOptions, false, R.drawable.flash_on, Color.GRAY, new Size(32, 22));
        assertLabel(config.flashButton.flashOffLabelOptions, false, "Off", Color.BLUE, 10);
        assertButton(config.switchCameraButton, true, Color.GREEN, 6, new Size(71, 65));
        assertIcon(config.switchCameraButton.iconOptions, false, R.drawable.back, Color.BLACK, new Size(33, 23));
        assertLabel(config.switchCameraButton.labelOptions, true, "Switch", Color.WHITE, 9);
        assertButton(config.captureButton, true, Color.BLUE, 7, new Size(72, 66));
        assertIcon(config.captureButton.iconOptions, true, R.drawable.switch_camera, Color.RED, new Size(34, 24));
        assertLabel(config.captureButton.labelOptions, false, "Shoot", Color.CYAN, 16);

        // The screen shows the config's texts in its font.
        SdkSettings.config = config;
        // The fragment reads the static SdkSettings.config, so it is set above before the fragment
        // is added.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CameraFragment fragment = new CameraFragment();
        // commitNow runs the transaction at once, so the fragment's views tvTitle and tvFeedback
        // exist for the checks below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Typeface font = ResourcesCompat.getFont(app, R.font.default_font);
        assertEquals(font, fragment.tvTitle.getTypeface());
        assertEquals(font, fragment.tvFeedback.getTypeface());
    }

    @Test
    public void theFlashButtonsOptionsTravelAsASerializableExtra() {
        Bundle extras = new Bundle();
        // Stored as a Serializable, the options go through Java serialization when the Bundle is
        // written, so the nested icon, label and Size values must survive it.
        extras.putSerializable("flash", PluginUtils.INSTANCE.buildConfig(app, channelMap()).flashButton);
        Parcel parcel = Parcel.obtain();
        extras.writeToParcel(parcel, 0);
        // Writing leaves the Parcel's position at its end; rewinding to 0 lets readBundle start at
        // the Bundle's first byte.
        parcel.setDataPosition(0);

        FlashButtonOptions flash = (FlashButtonOptions) parcel.readBundle(getClass().getClassLoader()).getSerializable("flash");

        assertEquals(new Size(70, 64), flash.buttonSize);
        assertIcon(flash.flashOnIconOptions, true, R.drawable.flash_off, Color.YELLOW, new Size(31, 21));
        assertLabel(flash.flashOffLabelOptions, false, "Off", Color.BLUE, 10);
    }

    @Test
    public void unknownNamesAndColoursFallBack() {
        Map<String, Object> map = channelMap();
        // Neither "huge" nor "Back" is a known name; the capital B shows matching is
        // case-sensitive, since "back" gives BACK in the first test.
        map.put("resolutionPreset", "huge");
        map.put("lensDirection", "Back");
        map.put("imageFormat", "gif");
        map.put("fontFamily", "no_such_font");
        // Map.of results are immutable, so the nested mask and captureButton maps are copied into
        // a HashMap before put.
        Map<String, Object> mask = new HashMap<>((Map<String, Object>) map.get("mask"));
        mask.put("type", "circle");
        mask.put("backgroundColor", "not a colour");
        map.put("mask", mask);
        Map<String, Object> capture = new HashMap<>((Map<String, Object>) map.get("captureButton"));
        capture.put("iconOptions", icon(true, "no_such_icon", "#FF0000", 34, 24));
        map.put("captureButton", capture);

        CaptureConfig config = PluginUtils.INSTANCE.buildConfig(app, map);

        assertEquals(ResolutionPreset.MAX, config.resolutionPreset);
        assertEquals(LensDirection.FRONT, config.lensDirection);
        assertEquals(ImageFormat.JPEG, config.imageFormat);
        assertEquals(MaskShape.FACE, config.mask.type);
        assertEquals(R.font.default_font, config.fontFamily);
        // An unparsable colour gives the overlay "#CC000000", black at alpha 0xCC, rather than
        // failing the whole build.
        assertEquals(Color.parseColor("#CC000000"), config.mask.overlayColor);
        // An unknown icon name falls back to R.drawable.capture.
        assertEquals(R.drawable.capture, config.captureButton.iconOptions.iconResId);
    }

    @Test
    public void encodeBitmapGivesPngOrJpegBytesOfTheBitmapsSizeAndRecyclesIt() throws IOException {
        // Runs once per ImageFormat value with a fresh 40 by 30 bitmap, since encodeBitmap
        // recycles the bitmap it is given.
        for (ImageFormat format : ImageFormat.values()) {
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.BLUE);

            byte[] bytes = PluginUtils.INSTANCE.encodeBitmap(bitmap, format);

            // The first stream only finds a reader by the bytes' signature; a new stream over the
            // same bytes is given to setInput for reading.
            ImageReader reader = ImageIO.getImageReaders(ImageIO.createImageInputStream(new ByteArrayInputStream(bytes))).next();
            reader.setInput(ImageIO.createImageInputStream(new ByteArrayInputStream(bytes)));
            // Reader names differ in case, as "png" does, so upper-casing with Locale.ROOT matches
            // them to the enum names whatever the default locale.
            assertEquals(format.name(), reader.getFormatName().toUpperCase(Locale.ROOT));
            BufferedImage image = reader.read(0);
            assertEquals(new Size(40, 30), new Size(image.getWidth(), image.getHeight()));
            assertTrue(bitmap.isRecycled());
        }
    }

    /**
     * Builds the valid fixture that each test starts from, with numbers as Integers or, for sizes,
     * Doubles, and each section as its own map.
     */
    private static Map<String, Object> channelMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("resolutionPreset", "high");
        map.put("lensDirection", "back");
        map.put("imageFormat", "png");
        map.put("licenseKey", "KEY-1");
        map.put("flashEnabled", true);
        map.put("fontFamily", "default_font");
        map.put("continuousCapture", Map.of("enabled", true, "timeToCapture", 500, "maxNumberFrames", 3));
        map.put("faceDetection", Map.of("enabled", false, "autoCapture", false, "multipleFacesEnabled", true,
                "timeToCapture", 2000, "maxFaceDetectionTime", 30000));
        map.put("mask", Map.of("enabled", false, "type", "square", "backgroundColor", "#80112233",
                "frameColor", "#0000FF", "frameEnabledColor", "#00FF00", "frameErrorColor", "#FF0000"));
        map.put("titleText", label(true, "Title", "#00FFFF", 21));
        map.put("helpText", label(false, "Help", "#FF00FF", 15));
        map.put("loadingText", label(true, "Loading", "#FFFF00", 13));
        // A HashMap because the ten keys are filled in a loop, where key i gets "m" + i.
        Map<String, Object> messages = new HashMap<>();
        String[] keys = {"noFaceDetectedMessage", "multipleFacesDetectedMessage", "detectedFaceIsCenteredMessage",
                "detectedFaceIsTooCloseMessage", "detectedFaceIsTooFarMessage", "detectedFaceIsOnTheLeftMessage",
                "detectedFaceIsOnTheRightMessage", "detectedFaceIsTooUpMessage", "detectedFaceIsTooDownMessage",
                "faceDetectionDisabledMessage"};
        for (int i = 0; i < keys.length; i++) {
            messages.put(keys[i], "m" + i);
        }
        map.put("feedbackText", Map.of("enabled", false, "textColor", "#888888", "textSize", 18, "messages", messages));
        map.put("backButton", button(false, "#000000", 4, 60, 50, "iconOptions", icon(true, "capture", "#FFFFFF", 30, 20),
                "labelOptions", label(true, "Back", "#FF0000", 11)));
        // The flash button reuses button() with its on-state icon and label as the two extra
        // entries, then adds the off-state ones; this is why button() returns a mutable map.
        Map<String, Object> flash = button(true, "#FFFFFF", 5, 70, 64,
                "flashOnIconOptions", icon(true, "flash_off", "#FFFF00", 31, 21),
                "flashOnLabelOptions", label(true, "On", "#00FF00", 12));
        flash.put("flashOffIconOptions", icon(false, "flash_on", "#888888", 32, 22));
        flash.put("flashOffLabelOptions", label(false, "Off", "#0000FF", 10));
        map.put("flashButton", flash);
        map.put("switchCameraButton", button(true, "#00FF00", 6, 71, 65, "iconOptions",
                icon(false, "back", "#000000", 33, 23), "labelOptions", label(true, "Switch", "#FFFFFF", 9)));
        map.put("captureButton", button(true, "#0000FF", 7, 72, 66, "iconOptions",
                icon(true, "switch_camera", "#FF0000", 34, 24), "labelOptions", label(false, "Shoot", "#00FFFF", 16)));
        return map;
    }

    private static Map<String, Object> label(boolean enabled, String content, String color, int size) {
        return Map.of("enabled", enabled, "content", content, "textColor", color, "textSize", size);
    }

    /**
     * An int such as 34 passed as width widens to 34.0, matching the doubles that sizes arrive as.
     */
    private static Map<String, Object> icon(boolean enabled, String file, String color, double width, double height) {
        return Map.of("enabled", enabled, "iconFile", file, "iconColor", color,
                "iconSize", Map.of("width", width, "height", height));
    }

    /**
     * Map.of rejects duplicate keys, so iconKey and labelKey must differ from each other and from
     * the four fixed keys.
     */
    private static Map<String, Object> button(boolean enabled, String color, int padding, double width, double height,
            String iconKey, Map<String, Object> icon, String labelKey, Map<String, Object> label) {
        return new HashMap<>(Map.of("enabled", enabled, "backgroundColor", color, "buttonPadding", padding,
                "buttonSize", Map.of("width", width, "height", height), iconKey, icon, labelKey, label));
    }

    /**
     * Ints are boxed as Integer, so each field compared must hold an int, not a long.
     */
    private static void assertLabel(LabelOptions label, boolean visible, String content, int color, int size) {
        assertArrayEquals(new Object[] {visible, content, color, size},
                new Object[] {label.visible, label.content, label.color, label.textSize});
    }

    private static void assertIcon(IconOptions icon, boolean visible, int resId, int tint, Size size) {
        assertArrayEquals(new Object[] {visible, resId, tint, size},
                new Object[] {icon.visible, icon.iconResId, icon.tint, icon.iconSize});
    }

    private static void assertButton(ButtonOptions button, boolean visible, int color, int padding, Size size) {
        assertArrayEquals(new Object[] {visible, color, padding, size},
                new Object[] {button.visible, button.backgroundColor, button.padding, button.buttonSize});
    }
}
