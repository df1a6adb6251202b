/*
 * Holds whether repeated capture is on, how many captures to take and the interval between them.
 * The masked constructor fills chosen values with the defaults false, 1000 and 20.
 */
package app.facecapture.config;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ContinuousCaptureOptions implements Serializable {
   public boolean enabled;
   public int count;
   public long interval;

   /**
    * The constructor takes interval before count, in a different order from the fields, and checks
    * neither value for range.
    */
   public ContinuousCaptureOptions(boolean enabled, long interval, int count) {
      this.enabled = enabled;
      this.interval = interval;
      this.count = count;
   }

   // Each bit set in defaults replaces the matching argument with its default value.
   public ContinuousCaptureOptions(boolean enabled, long interval, int count, int defaults, DefaultConstructorMarker marker) {
      this((defaults & 1) != 0 ? false : enabled,
            (defaults & 2) != 0 ? 1000L : interval,
            (defaults & 4) != 0 ? 20 : count);
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final int getCount() {
      return this.count;
   }

   public final long getInterval() {
      return this.interval;
   }

   public final void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public final void setCount(int count) {
      this.count = count;
   }

   public final void setInterval(long interval) {
      this.interval = interval;
   }
}
