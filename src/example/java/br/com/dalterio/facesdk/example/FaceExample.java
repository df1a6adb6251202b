/*
 * Runs the face-capture flow inside Robolectric in two phases that share one Application. The
 * first phase builds a CaptureConfig from a channel-style map and calls takeFace with a callback
 * that prints the encoded photo or the error. It then builds the activity from the intent the host
 * was asked to start and idles the main looper until that activity finishes, printing the licence
 * server's refused keys and the SDK's log. The second phase registers a front camera and a 720p
 * profile, hosts a CameraFragment directly, fires its surface callbacks by hand and feeds onPhoto
 * a JPEG it builds itself. Every wait sleeps and then idles the main looper, so work posted there
 * gets to run.
 */
package br.com.dalterio.facesdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.RectF;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.CamcorderProfile;
import android.media.Image;
import android.os.Bundle;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSurfaceView;

import androidx.appcompat.app.AppCompatActivity;

import app.facecapture.config.CaptureConfig;
import app.facecapture.resources.Callback;
import app.facecapture.resources.CameraFragment;
import app.facecapture.resources.LicenseActivator;
import app.facecapture.stubs.LicenseServer;
import br.com.dalterio.facesdk.Face;
import br.com.dalterio.facesdk.ui.FaceCameraActivity;
import plugin.utils.PluginUtils;

/**
 * Face SDK example, run by the README's "Examples" command with Robolectric as the Android host. It
 * does the plugin host's part: the channel's map becomes a config through PluginUtils.buildConfig,
 * and Face.companion.takeFace opens the capture screen with a callback that encodes the photo with
 * PluginUtils.encodeBitmap. The licence API is the stand-in, which refuses, so the SDK closes; then
 * the capture screen, hosted behind the licence check, takes one photo that the callback encodes.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceExample {
    /**
     * Prefix on every line this example prints, including the SDK log lines it relays, so they
     * stand out among Robolectric's own output.
     */
    private static final String TAG = "[face example] ";

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The device: a camera, and the camera permission granted.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The app's licence setting points at the licence API's stand-in on this machine.
        LicenseServer licenseServer = LicenseServer.start();
        // The URL goes into the application's meta-data under LicenseActivator.LICENSE_API_URL,
        // and it has to be in place before takeFace runs.
        Bundle metaData = new Bundle();
        metaData.putString(LicenseActivator.LICENSE_API_URL, licenseServer.activationUrl());
        // This assigns a whole new Bundle, replacing any meta-data the package info already held
        // rather than adding to it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;

        // This is the conversion a plugin host would run on the map its channel receives; the next
        // line prints a few converted fields so the mapping from channelMap's strings can be
        // checked.
        CaptureConfig config = PluginUtils.INSTANCE.buildConfig(app, channelMap());
        System.out.println(TAG + "config: key " + config.licenseKey + ", " + config.resolutionPreset + ", "
                + config.lensDirection + ", " + config.imageFormat + ", mask " + config.mask.type);
        // A plain Activity plays the app that calls takeFace; setup() takes it through create,
        // start and resume, so it can start another activity.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // takeFace gets the host, the built config and the callback, but the screen it asks for
        // only exists once the example builds it below from the host's next started intent.
        Face.companion.takeFace(host, config, new Callback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // Encodes in the config's own format (png in channelMap), so the printed byte
                // count is the size of that encoding and not of the raw pixels.
                byte[] bytes = PluginUtils.INSTANCE.encodeBitmap(bitmap, config.imageFormat);
                System.out.println(TAG + "photo: " + config.imageFormat + " " + width + "x" + height + ", "
                        + bytes.length + " bytes");
            }

            @Override
            public void onError(String message) {
                System.out.println(TAG + "error: " + message);
            }
        });

        // The system starts the activity that takeFace asked for.
        FaceCameraActivity screen = Robolectric.buildActivity(FaceCameraActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Waits up to 1000 rounds of 20 ms, about 20 s, and stops early once the screen is
        // finishing; each round sleeps so other threads can progress, then idles the main looper
        // so anything they posted runs.
        for (int i = 0; i < 1000 && !screen.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The server is stopped only after the wait, so refusedKeys is read once every request
        // made during the wait has come in.
        licenseServer.stop();
        System.out.println(TAG + "licence server refused keys " + licenseServer.refusedKeys());
        // ShadowLog keeps what was logged under the screen's tag; relaying it shows the screen's
        // own account of the session next to the example's lines.
        ShadowLog.getLogsForTag("FaceSDK/FaceCameraActivity").forEach(log -> System.out.println(TAG + "SDK: " + log.msg));
        // The fragment count shows how many screens the activity had added by the time it closed
        // or the wait ran out.
        System.out.println(TAG + "capture screen closed: " + screen.isFinishing() + ", screens shown: "
                + screen.getSupportFragmentManager().getFragments().size());

        // Behind the licence check: the capture screen hosted directly, with the config takeFace stored, on a
        // device with a front camera. Robolectric's camera takes no picture, so after the capture button the
        // example hands the screen's JPEG listener one still of its own making, as the camera would.
        CameraManager cameras = app.getSystemService(CameraManager.class);
        // CameraCharacteristics has no public constructor, so one is made through the shadow.
        // LENS_FACING_FRONT lets pickCamera choose id "1" for the config's front lens, and the
        // sensor orientation of 270 is there for code that reads the camera's rotation.
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics frontShadow = Shadow.extract(front);
        frontShadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        frontShadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 270);
        // This is the only camera, so pickCamera returns "1" whichever lens is asked for.
        shadowOf(cameras).addCamera("1", front);
        // The profile is registered for camera id 1, the same id as the camera, at QUALITY_720P
        // with 1280x720 frames; every other field is zero.
        ShadowCamcorderProfile.addProfile(1, CamcorderProfile.QUALITY_720P,
                ShadowCamcorderProfile.createProfile(0, CamcorderProfile.QUALITY_720P, 0, 0, 0, 0, 1280, 720, 0, 0, 0, 0));
        // An AppCompatActivity, because CameraFragment is an androidx Fragment and has to be added
        // through getSupportFragmentManager.
        AppCompatActivity cameraHost = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CameraFragment fragment = new CameraFragment();
        // commitNow runs onCreateView and onViewCreated before it returns, so surfaceView, tvTitle
        // and btnCapture are bound for the lines that follow.
        cameraHost.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(fragment.surfaceView).getFakeSurfaceHolder();
        // The fake holder does not call its callbacks by itself, so surfaceCreated is called on
        // each of them, and that starts the camera. The list is copied first so a callback that
        // changes the holder's list cannot disturb the loop.
        new ArrayList<>(holder.getCallbacks()).forEach(callback -> callback.surfaceCreated(holder));
        // Up to 1000 rounds of 5 ms, about 5 s, until captureRequest is non-null, which means
        // camera setup got far enough for a capture.
        for (int i = 0; i < 1000 && fragment.getCaptureRequest() == null; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // getCameraId prints the id that pickCamera chose, "1" on this device.
        System.out.println(TAG + "capture screen: \"" + fragment.tvTitle.getText() + "\", camera " + fragment.getCameraId());
        fragment.btnCapture.performClick();
        // At 160x120 the JPEG stays small. onPhoto decodes it, turns it by the helper's rotation
        // and delivers it as the last photo, which finishes cameraHost.
        fragment.onPhoto(stillJpeg(160, 120));
        // deliver finishes the activity inside runOnUiThread, so the looper is idled until that
        // has run or about 5 s have passed.
        for (int i = 0; i < 1000 && !cameraHost.isFinishing(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println(TAG + "capture screen closed after the photo: " + cameraHost.isFinishing());
    }

    /** A still photo as the camera puts it in the capture screen's JPEG reader: a face-coloured oval on grey. */
    private static Image stillJpeg(int width, int height) {
        // ARGB_8888 gives the canvas full colour and alpha to draw into before compressing.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.GRAY);
        Paint skin = new Paint();
        skin.setColor(Color.rgb(224, 172, 105));
        // The oval covers the middle third of the width and the middle three fifths of the height;
        // for 160x120 that is the box from (53.3, 24) to (106.7, 96).
        canvas.drawOval(new RectF(width / 3f, height / 5f, 2 * width / 3f, 4 * height / 5f), skin);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Quality 90 out of 100; the compressed bytes are what onPhoto later decodes with
        // BitmapFactory.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // wrap leaves position 0 and limit at the array's length, so remaining() in onPhoto is the
        // whole JPEG.
        ByteBuffer bytes = ByteBuffer.wrap(jpeg.toByteArray());
        // onPhoto reads only the buffer of planes[0]; the strides are never read on that path.
        Image.Plane plane = new Image.Plane() {
            @Override public int getRowStride() { return 0; }
            @Override public int getPixelStride() { return 0; }
            @Override public ByteBuffer getBuffer() { return bytes; }
        };
        return new Image() {
            @Override public int getFormat() { return ImageFormat.JPEG; }
            @Override public int getWidth() { return width; }
            @Override public int getHeight() { return height; }
            @Override public long getTimestamp() { return 0; }
            @Override public int getTransform() { return 0; }
            @Override public int getScalingMode() { return 0; }
            @Override public Image.Plane[] getPlanes() { return new Image.Plane[] {plane}; }
            // close does nothing, so the image.use block in onPhoto has nothing to release.
            @Override public void close() { }
        };
    }

    /** The map as the plugin's channel sends it: strings, booleans, ints, sizes as doubles, nested maps. */
    private static Map<String, Object> channelMap() {
        // A HashMap because more entries are put after it is created; the nested Map.of maps are
        // immutable.
        Map<String, Object> map = new HashMap<>();
        map.put("licenseKey", "EXAMPLE-KEY");
        map.put("resolutionPreset", "high");
        map.put("lensDirection", "front");
        map.put("imageFormat", "png");
        map.put("flashEnabled", false);
        map.put("fontFamily", "default_font");
        // Counts and times such as timeToCapture are Integers, while icon and button sizes further
        // down are Doubles, so both number types have to be accepted by buildConfig.
        map.put("continuousCapture", Map.of("enabled", false, "timeToCapture", 1000, "maxNumberFrames", 5));
        map.put("faceDetection", Map.of("enabled", true, "autoCapture", true, "multipleFacesEnabled", false,
                "timeToCapture", 3000, "maxFaceDetectionTime", 40000));
        // Colours are #AARRGGBB or #RRGGBB strings; backgroundColor carries an alpha byte in front
        // of the RGB digits.
        map.put("mask", Map.of("enabled", true, "type", "ellipsis", "backgroundColor", "#CC000000",
                "frameColor", "#FFFFFF", "frameEnabledColor", "#16AC81", "frameErrorColor", "#E25353"));
        map.put("titleText", label("Face capture", "#FFFFFF", 20));
        map.put("helpText", label("Fit your face in the shape below", "#FFFFFF", 14));
        map.put("loadingText", label("Processing...", "#FFFFFF", 14));
        Map<String, Object> messages = new HashMap<>();
        messages.put("noFaceDetectedMessage", "No face found");
        messages.put("multipleFacesDetectedMessage", "Several faces found");
        messages.put("detectedFaceIsCenteredMessage", "Hold still");
        messages.put("detectedFaceIsTooCloseMessage", "Move away");
        messages.put("detectedFaceIsTooFarMessage", "Come closer");
        messages.put("detectedFaceIsOnTheLeftMessage", "Move the phone right");
        messages.put("detectedFaceIsOnTheRightMessage", "Move the phone left");
        messages.put("detectedFaceIsTooUpMessage", "Move the phone down");
        messages.put("detectedFaceIsTooDownMessage", "Move the phone up");
        messages.put("faceDetectionDisabledMessage", "Face detection is off");
        map.put("feedbackText", Map.of("enabled", true, "textColor", "#FFFFFF", "textSize", 16, "messages", messages));
        map.put("backButton", button("iconOptions", icon("back"), "labelOptions", label("Back", "#323232", 14)));
        // The flash button needs on and off pairs of icon and label, but button() takes only one
        // of each, so the off pair is put into the mutable map it returns.
        Map<String, Object> flash = button("flashOnIconOptions", icon("flash_on"), "flashOnLabelOptions",
                label("Flash on", "#323232", 14));
        flash.put("flashOffIconOptions", icon("flash_off"));
        flash.put("flashOffLabelOptions", label("Flash off", "#323232", 14));
        map.put("flashButton", flash);
        map.put("switchCameraButton", button("iconOptions", icon("switch_camera"), "labelOptions",
                label("Switch camera", "#323232", 14)));
        map.put("captureButton", button("iconOptions", icon("capture"), "labelOptions", label("Capture", "#323232", 14)));
        return map;
    }

    private static Map<String, Object> label(String content, String color, int size) {
        // Every label is enabled; the colour and text size are the only things that change from
        // one call to the next.
        return Map.of("enabled", true, "content", content, "textColor", color, "textSize", size);
    }

    private static Map<String, Object> icon(String file) {
        // Every icon shares one colour and a 32x32 size given as doubles, the form the channel
        // uses for sizes.
        return Map.of("enabled", true, "iconFile", file, "iconColor", "#323232",
                "iconSize", Map.of("width", 32.0, "height", 32.0));
    }

    private static Map<String, Object> button(String iconKey, Map<String, Object> icon, String labelKey,
            Map<String, Object> label) {
        // Copied into a HashMap so callers can add keys, as the flash button does; every button is
        // enabled, white and 56x56.
        return new HashMap<>(Map.of("enabled", true, "backgroundColor", "#FFFFFF", "buttonPadding", 0,
                "buttonSize", Map.of("width", 56.0, "height", 56.0), iconKey, icon, labelKey, label));
    }
}
