package app.facecapture.resources

import android.hardware.camera2.CameraDevice
import android.util.Log
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Hands the opened camera to InitializeCameraCoroutine; a camera that fails to open ends its
 * coroutine with an error, and one lost later closes the screen with an error to the app.
 */
class CameraStateCallback(
    private val cont: CancellableContinuation<CameraDevice>,
    private val cameraId: String?,
    private val fragment: CameraFragment
) : CameraDevice.StateCallback() {

    /**
     * Resumes the coroutine waiting in InitializeCameraCoroutine with the opened device. A
     * continuation can be resumed only once, which is why fail() checks isActive before resuming.
     */
    override fun onOpened(device: CameraDevice) = cont.resume(device)

    override fun onDisconnected(device: CameraDevice) {
        Log.w(TAG, "Camera $cameraId has been disconnected")
        fail(device, "Camera $cameraId has been disconnected")
    }

    override fun onError(device: CameraDevice, error: Int) {
        Log.e(TAG, "Camera $cameraId error: $error")
        fail(device, "Camera $cameraId error: $error")
    }

    /**
     * Closes the device in both cases. While the opening coroutine still waits, the error ends
     * that coroutine. Once it has resumed, a second resume would throw, so the error goes to the
     * fragment instead.
     */
    private fun fail(device: CameraDevice, message: String) {
        device.close()
        if (cont.isActive) cont.resumeWithException(RuntimeException(message)) else fragment.finishWithError(message)
    }

    companion object {
        private const val TAG = "FaceSDK/CameraState"
    }
}
