package app.facecapture.resources

import android.graphics.Rect
import android.media.Image
import android.media.ImageReader
import android.os.SystemClock
import app.facecapture.config.FeedbackMessages
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection

/** Where the face stands in a frame, as the feedback text tells it. */
enum class FacePosition { NO_FACE, MULTIPLE_FACES, TOO_CLOSE, TOO_FAR, LEFT, RIGHT, UP, DOWN, CENTERED }

/**
 * Reads the preview frames in photo mode: finds the faces in each and, by
 * SdkSettings.config.faceDetection (autoCapture: capture by itself, multipleFacesEnabled: several
 * faces allowed, timeToCaptureMs: time centred before the capture, timeoutMs: time before giving
 * up), shows the feedback text, runs the mask's progress while the face stays centred (error
 * colour otherwise), captures once the face has stayed centred long enough, and closes the screen
 * with an error when no capture came before the timeout.
 */
class FaceDetectorHelper(private val fragment: CameraFragment) : ImageReader.OnImageAvailableListener {
    // Clockwise degrees that turn a frame upright
    var rotation = 0
    private val detector = FaceDetection.getClient()
    /**
     * The detector's listeners clear this on the main thread while the reader sets and reads it on
     * its own thread, hence volatile. While it is true, new frames are closed unprocessed.
     */
    @Volatile private var busy = false
    /**
     * -1 until the first detection result arrives, so the timeout counts from that result, not
     * from the screen opening.
     */
    private var startTime = -1L
    /**
     * -1 while the face is not centred; otherwise the time it became centred.
     */
    private var centredSince = -1L
    /**
     * Once set by the timeout or the auto capture, later results do nothing, so neither can happen
     * twice.
     */
    private var done = false

    override fun onImageAvailable(reader: ImageReader) {
        val image = reader.acquireLatestImage() ?: return
        // Only one frame is with the detector at a time. Every frame must be closed, or the reader
        // runs out of buffers.
        if (busy) image.close() else process(image)
    }

    /**
     * Looks for faces in one frame; the result is shown on the main thread.
     */
    fun process(image: Image) {
        val options = SdkSettings.config.faceDetection
        // With detection off, each frame only shows the disabled message. No progress, capture or
        // timeout runs.
        if (!options.isEnabled) {
            image.close()
            fragment.activity?.runOnUiThread { show(SdkSettings.config.feedbackText.messages.faceDisabledMessage) }
            return
        }
        busy = true
        // The detector is given the rotation, so its boxes are in upright coordinates. A rotation
        // of 90 or 270 swaps the sides: a 640x480 frame at 90 is judged as 480x640.
        val width = if (rotation % 180 == 0) image.width else image.height
        val height = if (rotation % 180 == 0) image.height else image.width
        detector.process(InputImage.fromMediaImage(image, rotation))
            .addOnSuccessListener { faces -> onFaces(faces.map { it.boundingBox }, width, height) }
            .addOnCompleteListener {
                // Runs on success and on failure, so the image is closed and busy cleared even
                // when detection fails.
                image.close()
                busy = false
            }
    }

    private fun onFaces(faces: List<Rect>, width: Int, height: Int) {
        // Results can still arrive after the capture or timeout, or after the fragment's view is
        // gone.
        if (done || fragment.view == null) return
        val config = SdkSettings.config
        val options = config.faceDetection
        val now = SystemClock.elapsedRealtime()
        if (startTime < 0) startTime = now
        val mask = fragment.maskFormatView
        // The timeout is checked before the position. With autoCapture off, this check is what
        // ends the session once timeoutMs has passed.
        if (now - startTime >= options.timeoutMs) {
            done = true
            mask.stopProgressAnimation()
            fragment.finishWithError(TIMED_OUT)
            return
        }
        val position = position(faces, width, height, options.isMultipleFacesEnabled)
        show(message(position, config.feedbackText.messages))
        if (position != FacePosition.CENTERED) {
            // Leaving the centred state resets the clock, so the face must then stay centred for
            // the full timeToCaptureMs again.
            centredSince = -1
            mask.stopProgressAnimation()
            mask.setFrameColor(config.mask.invalidColor)
            return
        }
        // Only on entering the centred state: the progress animation restarts to run for
        // timeToCaptureMs, the same span the capture check below waits.
        if (centredSince < 0) {
            centredSince = now
            mask.setFrameColor(config.mask.frameColor)
            mask.setAnimationDuration(options.timeToCaptureMs)
            mask.startProgressAnimation()
        }
        if (options.isAutoCapture && now - centredSince >= options.timeToCaptureMs) {
            // Set before the capture, so results still in flight cannot start a second one.
            done = true
            InitializeCameraCoroutine.onCaptureClick(fragment, fragment.btnCapture)
        }
    }

    private fun show(text: String) {
        if (fragment.view != null) fragment.tvFeedback.text = text
    }

    companion object {
        const val TIMED_OUT = "No face was captured before the face detection timeout"
        // A face narrower than this part of the frame is too far, a wider one too close.
        const val MIN_FACE_WIDTH = 0.35f
        const val MAX_FACE_WIDTH = 0.75f
        // How far (as a part of the frame) the face's centre may stand from the frame's centre.
        const val CENTER_TOLERANCE = 0.1f

        /**
         * The position of the face in an upright frame of width x height; with several faces
         * allowed the largest one counts.
         */
        fun position(faces: List<Rect>, width: Int, height: Int, multipleAllowed: Boolean): FacePosition {
            if (faces.isEmpty()) return FacePosition.NO_FACE
            if (faces.size > 1 && !multipleAllowed) return FacePosition.MULTIPLE_FACES
            // The list holds at least one face here, so maxByOrNull does not return null. When
            // several faces are allowed, the largest box by area counts.
            val face = faces.maxByOrNull { it.width() * it.height() }!!
            val dx = face.exactCenterX() - width / 2f
            val dy = face.exactCenterY() - height / 2f
            // The checks run in this order: size first, then horizontal, then vertical. A face
            // that is both too small and off-centre therefore reports TOO_FAR. For a 1000x800
            // frame, face widths from 350 to 750 pass, and the face's centre may stand within 100
            // px of x 500 and 80 px of y 400.
            return when {
                face.width() > MAX_FACE_WIDTH * width -> FacePosition.TOO_CLOSE
                face.width() < MIN_FACE_WIDTH * width -> FacePosition.TOO_FAR
                dx < -CENTER_TOLERANCE * width -> FacePosition.LEFT
                dx > CENTER_TOLERANCE * width -> FacePosition.RIGHT
                dy < -CENTER_TOLERANCE * height -> FacePosition.UP
                dy > CENTER_TOLERANCE * height -> FacePosition.DOWN
                else -> FacePosition.CENTERED
            }
        }

        fun message(position: FacePosition, messages: FeedbackMessages): String = when (position) {
            FacePosition.NO_FACE -> messages.noFaceMessage
            FacePosition.MULTIPLE_FACES -> messages.multipleFacesMessage
            FacePosition.TOO_CLOSE -> messages.faceTooCloseMessage
            FacePosition.TOO_FAR -> messages.faceTooFarMessage
            FacePosition.LEFT -> messages.faceOnLeftMessage
            FacePosition.RIGHT -> messages.faceOnRightMessage
            FacePosition.UP -> messages.faceTooUpMessage
            FacePosition.DOWN -> messages.faceTooDownMessage
            FacePosition.CENTERED -> messages.faceCenteredMessage
        }
    }
}
