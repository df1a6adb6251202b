/*
 * Holds the face-detection switches and timings: whether detection runs, whether capture fires on
 * its own, whether several faces are allowed, and two millisecond durations. The values are plain
 * mutable fields with no range checks, set either directly or through the masked constructor's
 * defaults.
 */
package app.facecapture.config;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FaceDetectionOptions implements Serializable {
   public boolean enabled;
   public boolean autoCapture;
   public boolean multipleFacesEnabled;
   public long timeToCaptureMs;
   public long timeoutMs;

   /**
    * No argument is checked, so zero or negative durations are stored as given.
    */
   public FaceDetectionOptions(boolean enabled, boolean autoCapture, boolean multipleFacesEnabled, long timeToCaptureMs, long timeoutMs) {
      this.enabled = enabled;
      this.autoCapture = autoCapture;
      this.multipleFacesEnabled = multipleFacesEnabled;
      this.timeToCaptureMs = timeToCaptureMs;
      this.timeoutMs = timeoutMs;
   }

   // Each bit set in defaults replaces the matching argument with its default value.
   public FaceDetectionOptions(boolean enabled, boolean autoCapture, boolean multipleFacesEnabled, long timeToCaptureMs, long timeoutMs, int defaults, DefaultConstructorMarker marker) {
      // The defaults turn detection and autoCapture on and multipleFacesEnabled off, with
      // timeToCaptureMs 3000 and timeoutMs 40000. Mask 31 selects all five defaults.
      this((defaults & 1) != 0 ? true : enabled,
            (defaults & 2) != 0 ? true : autoCapture,
            (defaults & 4) != 0 ? false : multipleFacesEnabled,
            (defaults & 8) != 0 ? 3000L : timeToCaptureMs,
            (defaults & 16) != 0 ? 40000L : timeoutMs);
   }

   public final boolean isAutoCapture() {
      return this.autoCapture;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final long getTimeoutMs() {
      return this.timeoutMs;
   }

   public final boolean isMultipleFacesEnabled() {
      return this.multipleFacesEnabled;
   }

   public final long getTimeToCaptureMs() {
      return this.timeToCaptureMs;
   }

   public final void setAutoCapture(boolean autoCapture) {
      this.autoCapture = autoCapture;
   }

   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   /**
    * Setters write straight to the fields and accept any value, including a timeout shorter than
    * timeToCaptureMs.
    */
   public final void setTimeoutMs(long timeoutMs) {
      this.timeoutMs = timeoutMs;
   }

   public final void setMultipleFacesEnabled(boolean multipleFacesEnabled) {
      this.multipleFacesEnabled = multipleFacesEnabled;
   }

   public final void setTimeToCaptureMs(long timeToCaptureMs) {
      this.timeToCaptureMs = timeToCaptureMs;
   }
}
