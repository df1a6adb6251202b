/*
 * Hosts the camera screen of a capture session: it styles the views from SdkSettings.config and
 * runs a Camera2 camera whose lifetime follows the preview surface and the fragment.
 * surfaceCreated calls startCamera, which picks an id for the current lens and runs setup on the
 * lifecycle scope. closeCamera cancels that job and releases the device and both readers when the
 * surface goes, the fragment stops or the camera is switched. A still goes from startCapture
 * through imageReader's listener to onPhoto and deliver, which calls SdkSettings.callback on the
 * UI thread and finishes the activity; finishWithError is the error path.
 */
package app.facecapture.resources

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.media.Image
import android.media.ImageReader
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.util.Size
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.facecapture.common.LensDirection
import app.facecapture.config.CaptureConfig
import app.facecapture.config.FlashButtonOptions
import app.facecapture.config.IconOptions
import app.facecapture.config.LabelOptions
import br.com.dalterio.facesdk.ui.view.MaskFormatView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Images each ImageReader of the capture screen holds at once. */
const val IMAGE_BUFFER_SIZE = 3

/** Degrees of each display rotation, indexed by Surface.ROTATION_0 to ROTATION_270. */
val ORIENTATIONS = intArrayOf(0, 90, 180, 270)

/**
 * The capture screen: the camera preview under the mask, the title, help, loading and feedback
 * texts, and the back, flash, switch-camera and capture buttons, each shown as SdkSettings.config
 * says. Sizes and paddings in the config are in dp, text sizes in sp.
 *
 * Once the preview surface exists it opens the camera of the config's LensDirection through
 * InitializeCameraCoroutine, and it closes the camera when it stops.
 */
class CameraFragment : Fragment() {
    // These views are bound in onViewCreated, and reading any of them before then throws
    // UninitializedPropertyAccessException.
    lateinit var surfaceView: SurfaceView
    lateinit var maskFormatView: MaskFormatView
    lateinit var tvTitle: TextView
    lateinit var tvHelp: TextView
    lateinit var tvLoading: TextView
    lateinit var tvFeedback: TextView
    lateinit var btnBack: View
    lateinit var btnFlash: View
    lateinit var btnSwitchCamera: View
    lateinit var btnCapture: View
    lateinit var ivFlashIcon: ImageView
    lateinit var tvFlashLabel: TextView

    // Lazy, because requireContext throws until the fragment is attached.
    val cameraManager: CameraManager by lazy {
        requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }
    // Set by startCamera before setup begins; isFrontFacing uses !! on it, so it throws before the
    // first start.
    var cameraId: String? = null
    var camera: CameraDevice? = null
    // Used by startCapture and toggleFlash; toggleFlash touches it only while captureRequest is
    // non-null.
    lateinit var captureSession: CameraCaptureSession
    // Non-null means a preview is running: toggleFlash re-sends it only when it is set, and
    // closeCamera clears it first.
    var captureRequest: CaptureRequest.Builder? = null
    // Both readers are closed and nulled by closeCamera, and startCapture does nothing while
    // imageReader is null.
    var imageReader: ImageReader? = null
    var previewReader: ImageReader? = null
    // Size of the frames that face detection reads
    val defaultSize = Size(640, 480)
    // Started when the fragment is constructed and quit in onDestroy; its handler receives camera
    // work such as the repeating request.
    private val backgroundThread = HandlerThread("FaceSDK/Camera").apply { start() }
    val backgroundHandler = Handler(backgroundThread.looper)
    // Still captures and their image-available callbacks run here, so the copying and decoding in
    // onPhoto stay off the main thread.
    private val imageThread = HandlerThread("FaceSDK/Image").apply { start() }
    val imageHandler = Handler(imageThread.looper)
    // Both helpers are built on first use with this fragment; onPhoto reads
    // faceDetectorHelper.rotation.
    val faceDetectorHelper by lazy { FaceDetectorHelper(this) }
    val continuousCaptureHelper by lazy { ContinuousCaptureHelper(this) }
    // Replaced with the config's lens in onViewCreated and flipped by switchCamera.
    private var lensDirection = LensDirection.FRONT
    // Read from SdkSettings.config when the fragment is constructed, so the config has to be set
    // before the fragment is created.
    private var torchOn = SdkSettings.config.flashEnabled
    private var cameraJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_camera, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        surfaceView = view.findViewById(R.id.surfaceView)
        maskFormatView = view.findViewById(R.id.maskFormatView)
        tvTitle = view.findViewById(R.id.tvTitle)
        tvHelp = view.findViewById(R.id.tvHelp)
        tvLoading = view.findViewById(R.id.tvLoading)
        tvFeedback = view.findViewById(R.id.tvFeedback)
        btnBack = view.findViewById(R.id.btnBack)
        btnFlash = view.findViewById(R.id.btnFlash)
        btnSwitchCamera = view.findViewById(R.id.btnSwitchCamera)
        btnCapture = view.findViewById(R.id.btnCapture)
        ivFlashIcon = view.findViewById(R.id.ivFlashIcon)
        tvFlashLabel = view.findViewById(R.id.tvFlashLabel)
        // applyConfig runs before the listeners are set, and it reads torchOn to show the flash
        // button's starting state.
        applyConfig(view, SdkSettings.config)
        lensDirection = SdkSettings.config.lensDirection
        // Going back counts as a session without a photo, so the app gets onError with
        // NOTHING_CAPTURED.
        btnBack.setOnClickListener { finishWithError(NOTHING_CAPTURED) }
        btnFlash.setOnClickListener { toggleFlash() }
        btnSwitchCamera.setOnClickListener { switchCamera() }
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            // The camera is started only once the preview surface exists, and it is closed as soon
            // as that surface is destroyed.
            override fun surfaceCreated(holder: SurfaceHolder) = startCamera()

            // The camera keeps its output sizes whatever the surface's size.
            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

            override fun surfaceDestroyed(holder: SurfaceHolder) = closeCamera()
        })
    }

    override fun onStop() {
        super.onStop()
        // The camera is released when the fragment stops. closeCamera tolerates a second call
        // after surfaceDestroyed, because each resource is null-checked and then nulled.
        closeCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        // quitSafely lets messages already due finish and then ends the loop. Since the threads
        // are created only at construction, this instance cannot run the camera again after this.
        backgroundThread.quitSafely()
        imageThread.quitSafely()
    }

    /**
     * Opens the camera of the current lens direction and starts the preview, the frame listener
     * and the capture button; a camera that cannot start closes the screen with an error.
     */
    fun startCamera() {
        cameraId = pickCamera(lensDirection)
        // lifecycleScope cancels the setup when the fragment is destroyed, and closeCamera cancels
        // it through cameraJob.
        cameraJob = lifecycleScope.launch {
            try {
                InitializeCameraCoroutine(this@CameraFragment).initializeCamera()
            } catch (e: CancellationException) {
                // CancellationException is an Exception, so it is rethrown here; otherwise a
                // cancel from closeCamera would fall into the next branch and close the screen
                // with an error.
                throw e
            } catch (e: Exception) {
                Log.e(TAG, "Error when trying to start the camera. $e")
                finishWithError("Camera could not be started: ${e.message}")
            }
        }
    }

    fun closeCamera() {
        // Cancelling first stops a setup still in progress from going on to use the device and
        // readers being released below.
        cameraJob?.cancel()
        captureRequest = null
        camera?.close()
        camera = null
        imageReader?.close()
        imageReader = null
        previewReader?.close()
        previewReader = null
    }

    // Returns the first camera whose LENS_FACING matches, or else the first camera at all. With
    // only a front camera "1", BACK falls back to "1"; with no cameras, first() throws
    // NoSuchElementException.
    private fun pickCamera(direction: LensDirection): String {
        val facing = if (direction == LensDirection.BACK) CameraCharacteristics.LENS_FACING_BACK
        else CameraCharacteristics.LENS_FACING_FRONT
        return cameraManager.cameraIdList.firstOrNull {
            cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == facing
        } ?: cameraManager.cameraIdList.first()
    }

    // Checks the camera actually opened, which may differ from lensDirection when pickCamera had
    // to fall back.
    fun isFrontFacing(): Boolean = cameraManager.getCameraCharacteristics(cameraId!!)
        .get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT

    private fun switchCamera() {
        // The lens flips before the restart; on a device with one camera pickCamera returns the
        // same id again.
        lensDirection = if (lensDirection == LensDirection.FRONT) LensDirection.BACK else LensDirection.FRONT
        closeCamera()
        startCamera()
    }

    private fun toggleFlash() {
        // The state and the button change even with no camera running, and a later setup that uses
        // configureRequest picks up the new torchOn.
        torchOn = !torchOn
        showFlashState(torchOn)
        captureRequest?.let {
            configureRequest(it)
            // The preview is re-sent as the repeating request so the new flash mode takes effect
            // without restarting the session.
            captureSession.setRepeatingRequest(it.build(), null, backgroundHandler)
        }
    }

    // Suspends until the session is configured or fails, and a failure resumes with a
    // RuntimeException that carries the device id. device!! throws if no camera is open.
    // Cancelling the coroutine does not stop the configuration, and a resume after cancellation is
    // ignored.
    suspend fun createCaptureSession(device: CameraDevice?, targets: List<Surface>, handler: Handler?): CameraCaptureSession =
        suspendCancellableCoroutine { cont ->
            @Suppress("DEPRECATION")
            device!!.createCaptureSession(targets, object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(session: CameraCaptureSession) = cont.resume(session)

                override fun onConfigureFailed(session: CameraCaptureSession) =
                    cont.resumeWithException(RuntimeException("Camera ${device.id} session configuration failed"))
            }, handler)
        }

    /**
     * Settings shared by the preview and the still capture: continuous autofocus and the torch.
     */
    fun configureRequest(request: CaptureRequest.Builder?) {
        // Both settings go into whichever builder is passed, and a null builder is skipped. The
        // torch state comes from torchOn, so the preview and the still share one flash setting.
        request?.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
        request?.set(CaptureRequest.FLASH_MODE,
            if (torchOn) CameraMetadata.FLASH_MODE_TORCH else CameraMetadata.FLASH_MODE_OFF)
    }

    /**
     * Takes one still JPEG into imageReader; onPhoto hands it to the app.
     */
    fun startCapture() {
        // Without an open reader the call does nothing and no loading text appears.
        val reader = imageReader ?: return
        // Posted to the UI thread, because startCapture may be called off the main thread and
        // views may only be touched on it.
        activity?.runOnUiThread {
            if (SdkSettings.config.loadingText.isVisible) tvLoading.visibility = View.VISIBLE
        }
        // The listener is set anew on each capture, replacing the one before; a null image from
        // acquireNextImage is dropped.
        reader.setOnImageAvailableListener({ it.acquireNextImage()?.let(::onPhoto) }, imageHandler)
        // camera!! throws if the camera has been closed since the button was pressed.
        val request = camera!!.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE).apply {
            addTarget(reader.surface)
            configureRequest(this)
        }
        captureSession.capture(request.build(), null, imageHandler)
    }

    /**
     * Decodes a still JPEG, turns it upright (both helpers hold the camera's rotation) and hands it
     * to the app, which closes the screen.
     */
    fun onPhoto(image: Image) {
        // use closes the image once its bytes are copied, giving the slot back to a reader that
        // holds only IMAGE_BUFFER_SIZE images.
        val bytes = image.use {
            val buffer = it.planes[0].buffer
            ByteArray(buffer.remaining()).also { bytes -> buffer.get(bytes) }
        }
        // true marks this still as the last photo, so deliver finishes the activity. With a
        // rotation of 270 the decoded bitmap is turned 270 degrees clockwise.
        deliver(rotate(BitmapFactory.decodeByteArray(bytes, 0, bytes.size), faceDetectorHelper.rotation), true)
    }

    /**
     * Hands a photo to the app on the main thread, then closes the screen if it was the last.
     */
    fun deliver(bitmap: Bitmap, last: Boolean) {
        // A detached fragment has no activity, and the photo is then dropped without any callback.
        val activity = activity ?: return
        activity.runOnUiThread {
            // The app's callback runs before finish, so it gets the photo while the screen is
            // still open; a null callback skips straight to finish.
            SdkSettings.callback?.onSuccess(bitmap)
            if (last) activity.finish()
        }
    }

    fun finishWithError(message: String) {
        // Like deliver: when there is no activity nothing is reported, and otherwise onError runs
        // before finish.
        val activity = activity ?: return
        activity.runOnUiThread {
            SdkSettings.callback?.onError(message)
            activity.finish()
        }
    }

    private fun applyConfig(view: View, config: CaptureConfig) {
        // The error colour (invalidColor) is the face detection's to set.
        config.mask.let {
            maskFormatView.visibility = visibleOrGone(it.isVisible)
            maskFormatView.setMaskFormat(it.type)
            maskFormatView.setBgColor(it.overlayColor)
            maskFormatView.setFrameColor(it.frameColor)
            // validColor becomes the frame's animated colour.
            maskFormatView.setFrameAnimatorColor(it.validColor)
        }

        applyLabel(tvTitle, config.titleText)
        applyLabel(tvHelp, config.helpText)
        // The loading text takes its look here but stays hidden until a capture is processed.
        applyLabel(tvLoading, config.loadingText)
        // applyLabel has just set the visibility from isVisible, so the loading text is hidden
        // again afterwards; startCapture shows it.
        tvLoading.visibility = View.GONE
        config.feedbackText.let {
            tvFeedback.visibility = visibleOrGone(it.isVisible)
            tvFeedback.setTextColor(it.textColor)
            // The feedback text is given the config's font through ResourcesCompat.getFont, the
            // same way applyLabel styles every label.
            tvFeedback.typeface = ResourcesCompat.getFont(requireContext(), config.fontFamily)
            tvFeedback.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.textSize.toFloat())
        }

        config.backButton.let {
            applyButton(btnBack, it.isVisible, it.backgroundColor, it.padding, it.buttonSize)
            applyIcon(view.findViewById(R.id.ivBackIcon), it.iconOptions)
            applyLabel(view.findViewById(R.id.tvBackLabel), it.labelOptions)
        }
        config.switchCameraButton.let {
            applyButton(btnSwitchCamera, it.isVisible, it.backgroundColor, it.padding, it.buttonSize)
            applyIcon(view.findViewById(R.id.ivSwitchCameraIcon), it.iconOptions)
            applyLabel(view.findViewById(R.id.tvSwitchCameraLabel), it.labelOptions)
        }
        config.captureButton.let {
            applyButton(btnCapture, it.isVisible, it.backgroundColor, it.padding, it.buttonSize)
            applyIcon(view.findViewById(R.id.ivCaptureIcon), it.iconOptions)
            applyLabel(view.findViewById(R.id.tvCaptureLabel), it.labelOptions)
        }
        config.flashButton.let {
            // Only the flash button's frame is set here; its icon and label depend on the torch
            // and come from showFlashState.
            applyButton(btnFlash, it.isVisible, it.backgroundColor, it.padding, it.buttonSize)
        }
        // The torch starts as the config says.
        showFlashState(torchOn)
    }

    /**
     * Shows the flash button's icon and label for the torch being on or off.
     */
    fun showFlashState(torchOn: Boolean) {
        val options: FlashButtonOptions = SdkSettings.config.flashButton
        // The on pair is shown while the torch is on and the off pair otherwise; toggleFlash calls
        // this again on every press.
        applyIcon(ivFlashIcon, if (torchOn) options.flashOnIconOptions else options.flashOffIconOptions)
        applyLabel(tvFlashLabel, if (torchOn) options.flashOnLabelOptions else options.flashOffLabelOptions)
    }

    private fun applyButton(button: View, visible: Boolean, backgroundColor: Int, padding: Int, size: Size) {
        button.visibility = visibleOrGone(visible)
        button.setBackgroundColor(backgroundColor)
        // The same dp padding goes on all four sides, converted to pixels by dp.
        dp(padding).let { button.setPadding(it, it, it, it) }
        setSize(button, size)
    }

    private fun applyIcon(icon: ImageView, options: IconOptions) {
        icon.visibility = visibleOrGone(options.isVisible)
        icon.setImageResource(options.iconResId)
        // The tint is applied over the icon resource, so a single drawable can take any configured
        // colour.
        ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(options.tint))
        setSize(icon, options.iconSize)
    }

    private fun applyLabel(label: TextView, options: LabelOptions) {
        label.visibility = visibleOrGone(options.isVisible)
        label.text = options.content
        label.setTextColor(options.color)
        label.typeface = ResourcesCompat.getFont(requireContext(), SdkSettings.config.fontFamily)
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSize.toFloat())
    }

    private fun setSize(view: View, size: Size) {
        // The view's existing layout params are reused, so the view must already have them, as
        // inflated views do; assigning them back makes the view lay out again.
        view.layoutParams = view.layoutParams.apply {
            width = dp(size.width)
            height = dp(size.height)
        }
    }

    // Converts dp to pixels for this display and truncates the result: 56 dp at density 2.75 is
    // exactly 154 px, and 14 dp at 2.625 is 36.75, which becomes 36.
    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    private fun visibleOrGone(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

    // rotate turns a bitmap clockwise. At 0 degrees it returns the same instance; otherwise it
    // makes a new, filtered bitmap, whose width and height swap at 90 or 270, so 640x480 turned 90
    // becomes 480x640.
    companion object {
        private const val TAG = "FaceSDK/CameraFragment"
        /**
         * The message onError receives when the back button ends the session.
         */
        const val NOTHING_CAPTURED = "No image was captured"

        /**
         * The bitmap turned clockwise by degrees.
         */
        fun rotate(bitmap: Bitmap, degrees: Int): Bitmap =
            if (degrees == 0) bitmap
            else Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height,
                Matrix().apply { postRotate(degrees.toFloat()) }, true)
    }
}
