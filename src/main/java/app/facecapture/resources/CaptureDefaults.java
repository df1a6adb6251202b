package app.facecapture.resources;

/**
 * Defaults of the capture configuration that are resources.
 */
public final class CaptureDefaults {
   // Default of CaptureConfig.quality, which holds the font family of the screen's texts.
   public static final int defaultQuality = R.font.default_font;

   private CaptureDefaults() {
   }
}
