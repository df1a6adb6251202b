package app.facecapture.resources

import android.media.CamcorderProfile
import android.util.Size
import app.facecapture.common.ResolutionPreset

/**
 * Capture sizes for each ResolutionPreset, from the camera's recording profiles.
 */
object ResolutionUtils {
    // Profile qualities from the highest to the lowest; a preset starts at its own and falls to
    // the next lower one the camera has.
    private val QUALITIES = intArrayOf(
        CamcorderProfile.QUALITY_HIGH,
        CamcorderProfile.QUALITY_2160P,
        CamcorderProfile.QUALITY_1080P,
        CamcorderProfile.QUALITY_720P,
        CamcorderProfile.QUALITY_480P,
        CamcorderProfile.QUALITY_QVGA,
        CamcorderProfile.QUALITY_LOW
    )

    fun getVideoResolution(cameraId: Int, resolutionSettings: ResolutionPreset): Size {
        val start = when (resolutionSettings) {
            // The start index into QUALITIES. MAX starts at QUALITY_HIGH, which is the camera's
            // best profile.
            ResolutionPreset.MAX -> 0
            ResolutionPreset.ULTRAHIGH -> 1
            ResolutionPreset.VERYHIGH -> 2
            ResolutionPreset.HIGH -> 3
            ResolutionPreset.MEDIUM -> 4
            ResolutionPreset.LOW -> 5
        }
        // For example, HIGH starts at 720P; a camera without 720P gets 480P, then QVGA, then LOW.
        // If the camera has none of these profiles, QUALITY_LOW is requested anyway.
        val quality = (start until QUALITIES.size).map { QUALITIES[it] }
            .firstOrNull { CamcorderProfile.hasProfile(cameraId, it) } ?: CamcorderProfile.QUALITY_LOW
        @Suppress("DEPRECATION")
        val profile = CamcorderProfile.get(cameraId, quality)
        return Size(profile.videoFrameWidth, profile.videoFrameHeight)
    }
}
