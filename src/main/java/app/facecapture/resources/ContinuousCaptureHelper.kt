package app.facecapture.resources

import android.graphics.Bitmap
import android.graphics.Color
import android.media.Image
import android.media.ImageReader
import android.os.SystemClock

/**
 * Reads the frames in continuous capture (SdkSettings.getCaptureMode()): from the first frame on it
 * takes SdkSettings.config.continuousCapture.count frames, one each interval ms, hands each to the
 * app upright and closes the screen after the last.
 */
class ContinuousCaptureHelper(private val fragment: CameraFragment) : ImageReader.OnImageAvailableListener {
    // Clockwise degrees that turn a frame upright
    var rotation = 0
    private var taken = 0
    private var lastTime = 0L

    override fun onImageAvailable(reader: ImageReader) {
        // acquireLatestImage drops older queued frames, so a slow consumer skips frames instead of
        // falling behind. It returns null when no frame is ready.
        reader.acquireLatestImage()?.let(::process)
    }

    fun process(image: Image) = image.use {
        val options = SdkSettings.config.continuousCapture
        val now = SystemClock.elapsedRealtime()
        // The first frame is always taken. Each later one needs interval ms since the last frame
        // taken, and after count frames every frame is only closed. For example, count 3 and
        // interval 500 take frames at 0, at 500 or later, and at 1000 or later.
        if (taken < options.count && (taken == 0 || now - lastTime >= options.interval)) {
            taken++
            lastTime = now
            // The flag is true only for the last frame of the series.
            fragment.deliver(CameraFragment.rotate(toBitmap(it), rotation), taken == options.count)
        }
    }

    companion object {
        /**
         * A YUV_420_888 frame as an ARGB bitmap (BT.601 full range).
         */
        fun toBitmap(image: Image): Bitmap {
            val (y, u, v) = image.planes
            val pixels = IntArray(image.width * image.height)
            for (row in 0 until image.height) {
                for (col in 0 until image.width) {
                    val luma = (y.buffer.get(row * y.rowStride + col * y.pixelStride).toInt() and 0xFF).toFloat()
                    // Chroma is subsampled by 2 both ways, so one U/V sample covers a 2x2 block:
                    // pixel (col 5, row 7) reads chroma sample (2, 3). Addressing by rowStride and
                    // pixelStride reads planar and interleaved layouts alike.
                    val cb = (u.buffer.get(row / 2 * u.rowStride + col / 2 * u.pixelStride).toInt() and 0xFF) - 128
                    val cr = (v.buffer.get(row / 2 * v.rowStride + col / 2 * v.pixelStride).toInt() and 0xFF) - 128
                    pixels[row * image.width + col] = Color.rgb(
                        (luma + 1.402f * cr).toInt().coerceIn(0, 255),
                        (luma - 0.344f * cb - 0.714f * cr).toInt().coerceIn(0, 255),
                        (luma + 1.772f * cb).toInt().coerceIn(0, 255))
                }
            }
            return Bitmap.createBitmap(pixels, image.width, image.height, Bitmap.Config.ARGB_8888)
        }
    }
}
