package app.facecapture.resources;

/**
 * Defaults of the capture configuration that are resources.
 */
public final class CaptureDefaults {
   // Default of CaptureConfig.fontFamily, the font of the screen's texts.
   public static final int defaultFontFamily = R.font.default_font;
   // Icons the config defaults use, and the plugin's fallbacks for icon names with no resource.
   public static final int BACK_ICON = R.drawable.back;
   public static final int FLASH_ON_ICON = R.drawable.flash_on;
   public static final int FLASH_OFF_ICON = R.drawable.flash_off;
   public static final int SWITCH_CAMERA_ICON = R.drawable.switch_camera;
   public static final int CAPTURE_ICON = R.drawable.capture;

   /**
    * The class holds only constants, so the private constructor keeps it from being created.
    */
   private CaptureDefaults() {
   }
}
