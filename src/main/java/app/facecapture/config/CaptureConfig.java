/*
 * Gathers every setting for one face-capture session into a single Serializable object: license
 * key, resolution, lens, image format, flash and font, plus nested option objects for continuous
 * capture, face detection, the mask, three text labels, feedback text and four buttons. Instances
 * come from the full null-checked constructor, from the masked constructor that fills chosen
 * arguments with defaults, or from the no-argument constructor that fills all of them. copy builds
 * a changed instance, and copy$default turns each set mask bit into a null so that copy keeps that
 * field from the source object.
 */
package app.facecapture.config;

import java.io.Serializable;

import app.facecapture.common.ImageFormat;
import app.facecapture.common.LensDirection;
import app.facecapture.common.ResolutionPreset;
import app.facecapture.resources.CaptureDefaults;
import app.facecapture.resources.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CaptureConfig implements Serializable {
   public String licenseKey;
   public ResolutionPreset resolutionPreset;
   public LensDirection lensDirection;
   public ImageFormat imageFormat;
   public boolean flashEnabled;
   /**
    * Under bit 32 this takes CaptureDefaults.defaultFontFamily; no range is checked on any value.
    */
   public int fontFamily;
   /**
    * Under bit 64 this becomes a ContinuousCaptureOptions built with mask 7, which takes all three
    * of its defaults.
    */
   public ContinuousCaptureOptions continuousCapture;
   /**
    * Under bit 128, mask 31 applies all five FaceDetectionOptions defaults.
    */
   public FaceDetectionOptions faceDetection;
   /**
    * Under bit 256, mask 63 applies all six MaskOptions defaults.
    */
   public MaskOptions mask;
   public LabelOptions titleText;
   /**
    * The default loadingText and helpText use mask 9, which makes them visible and sets textSize
    * 14 while keeping the passed text and colour -1.
    */
   public LabelOptions loadingText;
   public LabelOptions helpText;
   /**
    * Under bit 4096, mask 15 applies every FeedbackOptions default, including its full set of
    * default messages.
    */
   public FeedbackOptions feedbackText;
   public ButtonOptions backButton;
   /**
    * Under bit 16384 the flash button takes all eight of its own defaults through mask 255.
    */
   public FlashButtonOptions flashButton;
   /**
    * The default switchCameraButton and captureButton are built the same way and differ only in
    * drawable and label text. Mask 15 gives them backgroundColor -1 and all other button defaults,
    * icon mask 13 adds the #323232 tint, and label mask 12 leaves the labels hidden.
    */
   public ButtonOptions switchCameraButton;
   public ButtonOptions captureButton;

   /**
    * Each object argument is checked in order, and the first null one throws. Primitive fields
    * such as fontFamily take any value without checks.
    */
   public CaptureConfig(String licenseKey, ResolutionPreset resolutionPreset, LensDirection lensDirection, ImageFormat imageFormat, boolean flashEnabled, int fontFamily, ContinuousCaptureOptions continuousCapture, FaceDetectionOptions faceDetection, MaskOptions mask, LabelOptions titleText, LabelOptions loadingText, LabelOptions helpText, FeedbackOptions feedbackText, ButtonOptions backButton, FlashButtonOptions flashButton, ButtonOptions switchCameraButton, ButtonOptions captureButton) {
      Intrinsics.checkNotNullParameter(licenseKey, "licenseKey");
      Intrinsics.checkNotNullParameter(resolutionPreset, "resolutionPreset");
      Intrinsics.checkNotNullParameter(lensDirection, "lensDirection");
      Intrinsics.checkNotNullParameter(imageFormat, "imageFormat");
      Intrinsics.checkNotNullParameter(continuousCapture, "continuousCapture");
      Intrinsics.checkNotNullParameter(faceDetection, "faceDetection");
      Intrinsics.checkNotNullParameter(mask, "mask");
      Intrinsics.checkNotNullParameter(titleText, "titleText");
      Intrinsics.checkNotNullParameter(loadingText, "loadingText");
      Intrinsics.checkNotNullParameter(helpText, "helpText");
      Intrinsics.checkNotNullParameter(feedbackText, "feedbackText");
      Intrinsics.checkNotNullParameter(backButton, "backButton");
      Intrinsics.checkNotNullParameter(flashButton, "flashButton");
      Intrinsics.checkNotNullParameter(switchCameraButton, "switchCameraButton");
      Intrinsics.checkNotNullParameter(captureButton, "captureButton");
      this.licenseKey = licenseKey;
      this.resolutionPreset = resolutionPreset;
      this.lensDirection = lensDirection;
      this.imageFormat = imageFormat;
      this.flashEnabled = flashEnabled;
      this.fontFamily = fontFamily;
      this.continuousCapture = continuousCapture;
      this.faceDetection = faceDetection;
      this.mask = mask;
      this.titleText = titleText;
      this.loadingText = loadingText;
      this.helpText = helpText;
      this.feedbackText = feedbackText;
      this.backButton = backButton;
      this.flashButton = flashButton;
      this.switchCameraButton = switchCameraButton;
      this.captureButton = captureButton;
   }

   // Each bit set in defaults replaces the matching argument with its default value.
   public CaptureConfig(String licenseKey, ResolutionPreset resolutionPreset, LensDirection lensDirection, ImageFormat imageFormat, boolean flashEnabled, int fontFamily, ContinuousCaptureOptions continuousCapture, FaceDetectionOptions faceDetection, MaskOptions mask, LabelOptions titleText, LabelOptions loadingText, LabelOptions helpText, FeedbackOptions feedbackText, ButtonOptions backButton, FlashButtonOptions flashButton, ButtonOptions switchCameraButton, ButtonOptions captureButton, int defaults, DefaultConstructorMarker marker) {
      // Bits follow parameter order, from 1 for licenseKey to 65536 for captureButton, and the
      // nested option objects use the same scheme one level down. backButton's mask 13 keeps the
      // passed backgroundColor 0 but takes visible true, padding 0 and a 56 by 56 size. Its icon
      // mask 9 keeps the back drawable with tint -1, and its label mask 8 changes only textSize to
      // 14, so that label stays hidden. titleText's mask 1 shows the title at the passed size 20
      // and colour -1.
      this((defaults & 1) != 0 ? "" : licenseKey,
            (defaults & 2) != 0 ? ResolutionPreset.MEDIUM : resolutionPreset,
            (defaults & 4) != 0 ? LensDirection.FRONT : lensDirection,
            (defaults & 8) != 0 ? ImageFormat.JPEG : imageFormat,
            (defaults & 16) != 0 ? false : flashEnabled,
            (defaults & 32) != 0 ? CaptureDefaults.defaultFontFamily : fontFamily,
            (defaults & 64) != 0 ? new ContinuousCaptureOptions(false, 0L, 0, 7, null) : continuousCapture,
            (defaults & 128) != 0 ? new FaceDetectionOptions(false, false, false, 0L, 0L, 31, null) : faceDetection,
            (defaults & 256) != 0 ? new MaskOptions(false, null, 0, 0, 0, 0, 63, null) : mask,
            (defaults & 512) != 0 ? new LabelOptions(false, "Capturando Face", -1, 20, 1, null) : titleText,
            (defaults & 1024) != 0 ? new LabelOptions(false, "Processando...", -1, 0, 9, null) : loadingText,
            (defaults & 2048) != 0 ? new LabelOptions(false, "Encaixe seu rosto no formato abaixo", -1, 0, 9, null) : helpText,
            (defaults & 4096) != 0 ? new FeedbackOptions(false, null, 0, 0, 15, null) : feedbackText,
            (defaults & 8192) != 0 ? new ButtonOptions(false, 0, 0, null, new IconOptions(false, R.drawable.back, -1, null, 9, null), new LabelOptions(false, "Voltar", -1, 0, 8, null), 13, null) : backButton,
            (defaults & 16384) != 0 ? new FlashButtonOptions(false, 0, 0, null, null, null, null, null, 255, null) : flashButton,
            (defaults & 0x8000) != 0 ? new ButtonOptions(false, 0, 0, null, new IconOptions(false, R.drawable.switch_camera, 0, null, 13, null), new LabelOptions(false, "Trocar Câmera", 0, 0, 12, null), 15, null) : switchCameraButton,
            (defaults & 65536) != 0 ? new ButtonOptions(false, 0, 0, null, new IconOptions(false, R.drawable.capture, 0, null, 13, null), new LabelOptions(false, "Capturar", 0, 0, 12, null), 15, null) : captureButton);
   }

   // The all-defaults configuration (all 17 default bits), as Kotlin callers build it with CaptureConfig().
   public CaptureConfig() {
      // Passing nulls works here because mask 131071 replaces every object argument before the
      // full constructor's null checks run.
      this(null, null, null, null, false, 0, null, null, null, null, null, null, null, null, null, null, null, 131071, null);
   }

   /**
    * Each set bit discards the matching argument by nulling it, so copy keeps that field from
    * config rather than taking a constructor default. For example, a mask with every bit set
    * except 1 copies config with only licenseKey replaced. Unlike in the masked constructor, no
    * bit here ever brings in a default value.
    */
   public static CaptureConfig copy$default(CaptureConfig config, String licenseKey, ResolutionPreset resolutionPreset, LensDirection lensDirection, ImageFormat imageFormat, Boolean flashEnabled, Integer fontFamily, ContinuousCaptureOptions continuousCapture, FaceDetectionOptions faceDetection, MaskOptions mask, LabelOptions titleText, LabelOptions loadingText, LabelOptions helpText, FeedbackOptions feedbackText, ButtonOptions backButton, FlashButtonOptions flashButton, ButtonOptions switchCameraButton, ButtonOptions captureButton, int defaults, Object marker) {
      if ((defaults & 1) != 0) {
         licenseKey = null;
      }

      if ((defaults & 2) != 0) {
         resolutionPreset = null;
      }

      if ((defaults & 4) != 0) {
         lensDirection = null;
      }

      if ((defaults & 8) != 0) {
         imageFormat = null;
      }

      if ((defaults & 16) != 0) {
         flashEnabled = null;
      }

      if ((defaults & 32) != 0) {
         fontFamily = null;
      }

      if ((defaults & 64) != 0) {
         continuousCapture = null;
      }

      if ((defaults & 128) != 0) {
         faceDetection = null;
      }

      if ((defaults & 256) != 0) {
         mask = null;
      }

      if ((defaults & 512) != 0) {
         titleText = null;
      }

      if ((defaults & 1024) != 0) {
         loadingText = null;
      }

      if ((defaults & 2048) != 0) {
         helpText = null;
      }

      if ((defaults & 4096) != 0) {
         feedbackText = null;
      }

      if ((defaults & 8192) != 0) {
         backButton = null;
      }

      if ((defaults & 16384) != 0) {
         flashButton = null;
      }

      if ((defaults & 0x8000) != 0) {
         switchCameraButton = null;
      }

      if ((defaults & 65536) != 0) {
         captureButton = null;
      }

      // config must be non-null, since the call runs on it. Each argument still null at this point
      // falls back to config's own value inside copy.
      return config.copy(licenseKey, resolutionPreset, lensDirection, imageFormat, flashEnabled, fontFamily, continuousCapture, faceDetection, mask, titleText, loadingText, helpText, feedbackText, backButton, flashButton, switchCameraButton, captureButton);
   }

   /**
    * A null argument keeps the current value, so copy() can never set a field to null.
    * flashEnabled and fontFamily are boxed for the same reason. The returned object shares the
    * unchanged option objects with this one rather than holding fresh ones.
    */
   public final CaptureConfig copy(String licenseKey, ResolutionPreset resolutionPreset, LensDirection lensDirection, ImageFormat imageFormat, Boolean flashEnabled, Integer fontFamily, ContinuousCaptureOptions continuousCapture, FaceDetectionOptions faceDetection, MaskOptions mask, LabelOptions titleText, LabelOptions loadingText, LabelOptions helpText, FeedbackOptions feedbackText, ButtonOptions backButton, FlashButtonOptions flashButton, ButtonOptions switchCameraButton, ButtonOptions captureButton) {
      // Each field follows the same pattern: take the argument when it is non-null, otherwise fall
      // back to this object's field.
      String newLicenseKey = licenseKey;
      if (licenseKey == null) {
         newLicenseKey = this.licenseKey;
      }

      ResolutionPreset newResolutionPreset = resolutionPreset;
      if (resolutionPreset == null) {
         newResolutionPreset = this.resolutionPreset;
      }

      LensDirection newLensDirection = lensDirection;
      if (lensDirection == null) {
         newLensDirection = this.lensDirection;
      }

      ImageFormat newImageFormat = imageFormat;
      if (imageFormat == null) {
         newImageFormat = this.imageFormat;
      }

      // Unboxing happens only on the non-null branch, so a null Boolean never reaches the
      // primitive and cannot throw.
      boolean newFlashEnabled;
      if (flashEnabled != null) {
         newFlashEnabled = flashEnabled;
      } else {
         newFlashEnabled = this.flashEnabled;
      }

      int newFontFamily;
      // This follows the same rule as flashEnabled: any non-null Integer, including 0, replaces
      // the current font value.
      if (fontFamily != null) {
         newFontFamily = fontFamily;
      } else {
         newFontFamily = this.fontFamily;
      }

      // A non-null nested object replaces the whole current object; its fields are not merged one
      // by one.
      ContinuousCaptureOptions newContinuousCapture = continuousCapture;
      if (continuousCapture == null) {
         newContinuousCapture = this.continuousCapture;
      }

      FaceDetectionOptions newFaceDetection = faceDetection;
      if (faceDetection == null) {
         newFaceDetection = this.faceDetection;
      }

      MaskOptions newMask = mask;
      if (mask == null) {
         newMask = this.mask;
      }

      LabelOptions newTitleText = titleText;
      if (titleText == null) {
         newTitleText = this.titleText;
      }

      LabelOptions newLoadingText = loadingText;
      if (loadingText == null) {
         newLoadingText = this.loadingText;
      }

      LabelOptions newHelpText = helpText;
      if (helpText == null) {
         newHelpText = this.helpText;
      }

      FeedbackOptions newFeedbackText = feedbackText;
      if (feedbackText == null) {
         newFeedbackText = this.feedbackText;
      }

      ButtonOptions newBackButton = backButton;
      if (backButton == null) {
         newBackButton = this.backButton;
      }

      FlashButtonOptions newFlashButton = flashButton;
      if (flashButton == null) {
         newFlashButton = this.flashButton;
      }

      ButtonOptions newSwitchCameraButton = switchCameraButton;
      if (switchCameraButton == null) {
         newSwitchCameraButton = this.switchCameraButton;
      }

      ButtonOptions newCaptureButton = captureButton;
      if (captureButton == null) {
         newCaptureButton = this.captureButton;
      }

      // The full constructor checks the merged values again, so this throws only if both an
      // argument and this object's matching field are null.
      return new CaptureConfig(newLicenseKey, newResolutionPreset, newLensDirection, newImageFormat, newFlashEnabled, newFontFamily, newContinuousCapture, newFaceDetection, newMask, newTitleText, newLoadingText, newHelpText, newFeedbackText, newBackButton, newFlashButton, newSwitchCameraButton, newCaptureButton);
   }

   public final ButtonOptions getBackButton() {
      return this.backButton;
   }

   public final ButtonOptions getCaptureButton() {
      return this.captureButton;
   }

   public final ContinuousCaptureOptions getContinuousCapture() {
      return this.continuousCapture;
   }

   public final FaceDetectionOptions getFaceDetection() {
      return this.faceDetection;
   }

   public final FeedbackOptions getFeedbackText() {
      return this.feedbackText;
   }

   public final FlashButtonOptions getFlashButton() {
      return this.flashButton;
   }

   public final boolean getFlashEnabled() {
      return this.flashEnabled;
   }

   public final int getFontFamily() {
      return this.fontFamily;
   }

   public final LabelOptions getHelpText() {
      return this.helpText;
   }

   public final ImageFormat getImageFormat() {
      return this.imageFormat;
   }

   public final LensDirection getLensDirection() {
      return this.lensDirection;
   }

   public final String getLicenseKey() {
      return this.licenseKey;
   }

   public final LabelOptions getLoadingText() {
      return this.loadingText;
   }

   public final MaskOptions getMask() {
      return this.mask;
   }

   public final ResolutionPreset getResolutionPreset() {
      return this.resolutionPreset;
   }

   public final ButtonOptions getSwitchCameraButton() {
      return this.switchCameraButton;
   }

   public final LabelOptions getTitleText() {
      return this.titleText;
   }

   /**
    * The primitive setters accept any value without checks.
    */
   public final void setFlashEnabled(boolean flashEnabled) {
      this.flashEnabled = flashEnabled;
   }

   public final void setFontFamily(int fontFamily) {
      this.fontFamily = fontFamily;
   }

   public final void setImageFormat(ImageFormat imageFormat) {
      Intrinsics.checkNotNullParameter(imageFormat, "<set-?>");
      this.imageFormat = imageFormat;
   }

   public final void setLensDirection(LensDirection lensDirection) {
      Intrinsics.checkNotNullParameter(lensDirection, "<set-?>");
      this.lensDirection = lensDirection;
   }

   /**
    * These setters reject null with the same check as the constructor, so the four fields they
    * cover stay non-null when changed this way.
    */
   public final void setLicenseKey(String licenseKey) {
      Intrinsics.checkNotNullParameter(licenseKey, "<set-?>");
      this.licenseKey = licenseKey;
   }

   public final void setResolutionPreset(ResolutionPreset resolutionPreset) {
      Intrinsics.checkNotNullParameter(resolutionPreset, "<set-?>");
      this.resolutionPreset = resolutionPreset;
   }
}
