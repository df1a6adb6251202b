/*
 * Gives the capture-screen tests their shared harness. start stores the config and this object as
 * the static SdkSettings pair, registers a back camera "0" and a front camera "1" with a low
 * camcorder profile each, and hosts a CameraFragment in a bare AppCompatActivity. It then fires
 * the surface callbacks itself and waits until the fragment holds a capture request. Tests then
 * feed images made by frame or jpeg and read back the photos and errors collected here through
 * Callback. await is the common wait: it runs the main looper and sleeps in turns.
 */
package app.facecapture.resources;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.CamcorderProfile;
import android.media.Image;
import android.os.Looper;
import android.view.SurfaceHolder;

import androidx.appcompat.app.AppCompatActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.facecapture.config.CaptureConfig;

/**
 * Test support: a device with a back camera "0" and a front camera "1" (Robolectric's camera
 * shadows), the capture screen hosted directly in a plain activity (behind the licence check), and
 * frames built in memory.
 */
final class CameraScreen implements Callback {
    /**
     * Filled in the order the SDK calls onSuccess and onError, since start makes this object
     * SdkSettings.callback.
     */
    final List<Bitmap> photos = new ArrayList<>();
    final List<String> errors = new ArrayList<>();
    AppCompatActivity activity;
    CameraFragment fragment;

    /**
     * A new config on each call, so a test may change its parts without touching another test's.
     */
    static CaptureConfig defaults() {
        return new CaptureConfig(null, null, null, null, false, 0, null, null, null, null,
                null, null, null, null, null, null, null, 131071, null);
    }

    /** Adds the cameras with these sensor orientations, hosts the screen and waits for its preview. */
    CameraScreen start(CaptureConfig config, int backSensor, int frontSensor) {
        // Static fields: each start overwrites the previous pair. The config is stored by
        // reference, so a test may still change it after start, as FaceDetectorHelperTest does.
        SdkSettings.config = config;
        SdkSettings.callback = this;
        CameraManager manager = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        shadowOf(manager).addCamera("0", camera(CameraCharacteristics.LENS_FACING_BACK, backSensor));
        shadowOf(manager).addCamera("1", camera(CameraCharacteristics.LENS_FACING_FRONT, frontSensor));
        // Camera ids 0 and 1 each get a single 176 x 144 QUALITY_LOW profile, so a resolution
        // lookup for either lens finds at least one.
        for (int id = 0; id < 2; id++) {
            ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_LOW,
                    ShadowCamcorderProfile.createProfile(0, CamcorderProfile.QUALITY_LOW, 0, 0, 0, 0, 176, 144, 0, 0, 0, 0));
        }
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragment = new CameraFragment();
        // commitNow adds the fragment at once, so its view and surfaceView exist on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(fragment.surfaceView).getFakeSurfaceHolder();
        // The fake holder never calls its callbacks by itself. Iterating over a copy keeps a
        // callback that adds or removes one inside surfaceCreated from breaking the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        awaitPreview();
        return this;
    }

    void awaitPreview() {
        // The preview counts as running once the fragment holds a capture request.
        await(() -> fragment.getCaptureRequest() != null);
    }

    static CameraCharacteristics camera(int facing, int sensorOrientation) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, facing);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, sensorOrientation);
        return characteristics;
    }

    /** Runs the main looper until the condition holds, letting the camera threads work meanwhile. */
    static void await(BooleanSupplier condition) {
        // Ten seconds of wall-clock time, because the camera threads work in real time outside the
        // main looper.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs the tasks due on the main looper, so results posted back from other threads are
            // delivered before the check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked before the deadline, so one that turns true on the last
            // pass still passes. An interrupt during the 5 ms sleep fails the test.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        photos.add(bitmap);
    }

    @Override
    public void onError(String message) {
        errors.add(message);
    }

    /** A still JPEG of width x height, as the camera puts it in imageReader. */
    static Image jpeg(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A quality-90 JPEG of a red image. Its bytes go into one plane with row stride 0, and one
        // plane is what getFormat reports as JPEG.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return new FrameImage(width, height, new Plane(ByteBuffer.wrap(out.toByteArray()), 0));
    }

    /**
     * A YUV_420_888 preview frame, dark grey, with a bright ellipse for each box (left, top,
     * right, bottom in pixels).
     */
    static Image frame(int width, int height, int[]... ovals) {
        // One luma byte per pixel: 230 inside an oval, 40 outside, each pixel tested at its
        // centre. A 160 x 120 frame gives 19200 luma bytes.
        byte[] luma = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                luma[y * width + x] = (byte) (inOval(x + 0.5, y + 0.5, ovals) ? 230 : 40);
            }
        }
        // Chroma is a quarter of the luma size (80 x 60 = 4800 bytes for 160 x 120) and 128
        // throughout, so the frame has no colour. One array backs both the U and the V plane.
        byte[] chroma = new byte[(width / 2) * (height / 2)];
        java.util.Arrays.fill(chroma, (byte) 128);
        return new FrameImage(width, height, new Plane(ByteBuffer.wrap(luma), width),
                new Plane(ByteBuffer.wrap(chroma), width / 2), new Plane(ByteBuffer.wrap(chroma), width / 2));
    }

    private static boolean inOval(double x, double y, int[]... ovals) {
        for (int[] oval : ovals) {
            // dx and dy are the distances from the box centre divided by the half-width and
            // half-height, and a point is inside when dx² + dy² ≤ 1. Example: for {40, 20, 120,
            // 100} the centre is (80, 60) and both radii are 40, so (119.5, 60.5) gives 0.9875² +
            // 0.0125² ≈ 0.975, which is inside.
            double dx = (x - (oval[0] + oval[2]) / 2.0) / ((oval[2] - oval[0]) / 2.0);
            double dy = (y - (oval[1] + oval[3]) / 2.0) / ((oval[3] - oval[1]) / 2.0);
            if (dx * dx + dy * dy <= 1) {
                return true;
            }
        }
        return false;
    }

    private static final class FrameImage extends Image {
        private final int width;
        private final int height;
        private final Plane[] planes;
        boolean closed;

        FrameImage(int width, int height, Plane... planes) {
            this.width = width;
            this.height = height;
            this.planes = planes;
        }

        /**
         * One plane means JPEG; any other count means YUV_420_888.
         */
        @Override public int getFormat() { return planes.length == 1 ? android.graphics.ImageFormat.JPEG : android.graphics.ImageFormat.YUV_420_888; }
        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
        @Override public long getTimestamp() { return 0; }
        @Override public int getTransform() { return 0; }
        @Override public int getScalingMode() { return 0; }
        @Override public Image.Plane[] getPlanes() { return planes; }
        /**
         * close only records the call; the buffers stay readable.
         */
        @Override public void close() { closed = true; }
    }

    private static final class Plane extends Image.Plane {
        private final ByteBuffer buffer;
        private final int rowStride;

        Plane(ByteBuffer buffer, int rowStride) {
            this.buffer = buffer;
            this.rowStride = rowStride;
        }

        @Override public int getRowStride() { return rowStride; }
        /**
         * A pixel stride of 1 for every plane makes U and V planar, one byte per sample.
         */
        @Override public int getPixelStride() { return 1; }
        @Override public ByteBuffer getBuffer() { return buffer; }
    }
}
