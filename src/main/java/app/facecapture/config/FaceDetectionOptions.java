package app.facecapture.config;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Face detection settings. The two long values carry an Ms suffix, and neither is checked to be
 * positive.
 */
public final class FaceDetectionOptions implements Serializable {
   public boolean enabled;
   public boolean classification;
   public boolean tracking;
   public long minIntervalMs;
   public long timeoutMs;

   public FaceDetectionOptions(boolean enabled, boolean classification, boolean tracking, long minIntervalMs, long timeoutMs) {
      this.enabled = enabled;
      this.classification = classification;
      this.tracking = tracking;
      this.minIntervalMs = minIntervalMs;
      this.timeoutMs = timeoutMs;
   }

   // Each bit set in defaults replaces the matching argument with its default value.
   public FaceDetectionOptions(boolean enabled, boolean classification, boolean tracking, long minIntervalMs, long timeoutMs, int defaults, DefaultConstructorMarker marker) {
      // The defaults turn detection and classification on and tracking off, with minIntervalMs
      // 3000 and timeoutMs 40000. Mask 31 selects all five defaults.
      this((defaults & 1) != 0 ? true : enabled,
            (defaults & 2) != 0 ? true : classification,
            (defaults & 4) != 0 ? false : tracking,
            (defaults & 8) != 0 ? 3000L : minIntervalMs,
            (defaults & 16) != 0 ? 40000L : timeoutMs);
   }

   public final boolean isClassification() {
      return this.classification;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final long getTimeoutMs() {
      return this.timeoutMs;
   }

   public final boolean isTracking() {
      return this.tracking;
   }

   public final long getMinIntervalMs() {
      return this.minIntervalMs;
   }

   public final void setClassification(boolean classification) {
      this.classification = classification;
   }

   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public final void setTimeoutMs(long timeoutMs) {
      this.timeoutMs = timeoutMs;
   }

   public final void setTracking(boolean tracking) {
      this.tracking = tracking;
   }

   public final void setMinIntervalMs(long minIntervalMs) {
      this.minIntervalMs = minIntervalMs;
   }
}
