package app.facecapture.resources;

/**
 * How the capture screen takes its photos: one photo (by the capture button or face detection),
 * or a series of frames (ContinuousCaptureOptions).
 */
public enum CaptureMode {
   /**
    * This is the mode whenever continuous capture is off (see SdkSettings.getCaptureMode).
    */
   PHOTO(false),
   CONTINUOUS(true);

   private final boolean continuousCapture;

   CaptureMode(boolean continuousCapture) {
      this.continuousCapture = continuousCapture;
   }

   public boolean isContinuousCapture() {
      return continuousCapture;
   }
}
