package app.facecapture.resources

import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.media.ImageReader
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class InitializeCameraCoroutine( private val fragment: CameraFragment) {

    suspend fun initializeCamera()  =
        with(fragment){
            // Open the selected camera
            camera = suspendCancellableCoroutine<CameraDevice> { cont ->
                cameraManager.openCamera(cameraId, CameraStateCallback(cont, cameraId, fragment), backgroundHandler)
            }

            // Initialize an image reader which will be used to capture still photos
            var size = ResolutionUtils.getVideoResolution(cameraId!!.toInt(), SdkSettings.getResolutionSettings())
            imageReader = ImageReader.newInstance(
                size.width,
                size.height,
                ImageFormat.JPEG,
                IMAGE_BUFFER_SIZE
            )

            // Frame processing uses the capture size in continuous capture, the default size otherwise
            size =
                if (SdkSettings.getCaptureMode().isContinuousCapture) {
                    size
                } else {
                    defaultSize
                }

            val imageListener = if (SdkSettings.getCaptureMode().isContinuousCapture) {
                continuousCaptureHelper
            } else {
                faceDetectorHelper
            }

            // Its size must match the listener picked above, because each listener reads frames
            // from this reader.
            previewReader = ImageReader.newInstance(
                size.width,
                size.height,
                ImageFormat.YUV_420_888,
                IMAGE_BUFFER_SIZE
            )
            previewReader!!.setOnImageAvailableListener(imageListener, imageHandler)

            // Creates list of Surfaces where the camera will output frames
            val targets = listOf(surfaceView.holder.surface, imageReader!!.surface, previewReader!!.surface)

            // Start a capture session using our open camera and list of Surfaces where frames will go
            captureSession = createCaptureSession(camera, targets, backgroundHandler)

            // Sets up the preview request with the preview surface and the frame reader as targets
            captureRequest = camera!!.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
                .apply {
                    // The JPEG imageReader is left out of the repeating request, so it only
                    // receives frames from a separate still capture.
                    addTarget(surfaceView.holder.surface)
                    addTarget(previewReader!!.surface)
                }

            // Runs before build() so that its settings are included in the request passed to
            // setRepeatingRequest.
            configureRequest(captureRequest)

            // This will keep sending the capture request as frequently as possible until the
            // session is torn down or session.stopRepeating() is called
            captureSession.setRepeatingRequest(captureRequest!!.build(), null, backgroundHandler)

            // Listen to capture button clicks
            btnCapture.setOnClickListener {
                onCaptureClick(fragment, it)
            }

            // calculate rotation in degrees which will be used to capture images correctly with multiply camera devices
            val rotation = requireActivity().windowManager.defaultDisplay.rotation
            val deviceSensorOrientation = ORIENTATIONS[rotation]
            val characteristics = cameraManager.getCameraCharacteristics(cameraId!!)
            // The !! throws if the device does not report a sensor orientation.
            val sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)!!
            val isFrontCamera = isFrontFacing()

            // Calculate rotation based on sensor orientation and device orientation
            val counterclockwiseRotation = if (isFrontCamera) {
                // Worked example: sensorOrientation 90 with deviceSensorOrientation 270 gives (90
                // + 270) % 360 = 0 for a front camera.
                sensorOrientation + deviceSensorOrientation
            } else {
                // For a back camera the same values give (90 - 270 + 360) % 360 = 180; the + 360
                // keeps the result non-negative when the device value exceeds the sensor value.
                sensorOrientation - deviceSensorOrientation + 360
            } % 360

            // Both helpers get the same rotation, whichever one is currently attached as the
            // listener.
            continuousCaptureHelper.rotation = counterclockwiseRotation
            faceDetectorHelper.rotation = counterclockwiseRotation

        }

    companion object{
        fun onCaptureClick(fragment: CameraFragment, button: View) {
            // Disable click listener to prevent multiple requests simultaneously in flight
            button.isEnabled = false
            // Back, flash and switch are disabled together so the camera is not changed or closed
            // while a capture starts.
            fragment.btnBack.isEnabled = false
            fragment.btnFlash.isEnabled = false
            fragment.btnSwitchCamera.isEnabled = false

            // Perform I/O heavy operations in a different scope
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                fragment.startCapture()

                // The re-enable is queued on the view's thread once startCapture has finished.
                button.post{ enableButtons(button, fragment)}
            }
        }

        private fun enableButtons(button: View, fragment: CameraFragment) {
            // Re-enable click listener after photo is taken
            button.isEnabled = true
            fragment.btnBack.isEnabled = true
            fragment.btnFlash.isEnabled = true
            fragment.btnSwitchCamera.isEnabled = true
        }
    }
}
