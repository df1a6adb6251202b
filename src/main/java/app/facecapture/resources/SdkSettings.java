package app.facecapture.resources;

import app.facecapture.common.ResolutionPreset;
import app.facecapture.config.CaptureConfig;

/**
 * Shared state of the current capture session. Face.companion.takeFace stores a copy of the app's
 * configuration and its callback here, and the capture screen reads them from here.
 */
public final class SdkSettings {
   // All 17 default bits: the all-default configuration, with an empty license key.
   public static CaptureConfig config = new CaptureConfig(null, null, null, null, false, 0, null, null, null, null,
         null, null, null, null, null, null, null, 131071, null);
   /**
    * Null until a session stores its callback here.
    */
   public static Callback callback;

   /**
    * The preset that picks the size of the still photos (and of the frames in continuous capture).
    */
   public static ResolutionPreset getResolutionSettings() {
      // Read from config on each call, so a configuration stored later applies from then on.
      return config.getResolutionPreset();
   }

   public static CaptureMode getCaptureMode() {
      // Only the enabled flag of continuousCapture decides the mode.
      return config.getContinuousCapture().isEnabled() ? CaptureMode.CONTINUOUS : CaptureMode.PHOTO;
   }

   private SdkSettings() {
   }
}
