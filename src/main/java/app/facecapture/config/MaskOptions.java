/*
 * Holds the mask settings: whether it shows, its MaskShape, and four colours for the overlay, the
 * frame, and the valid and invalid states. The colours are plain ints, and only type is
 * null-checked, both in the constructor and in setType. The masked constructor fills chosen values
 * with defaults before delegating.
 */
package app.facecapture.config;

import android.graphics.Color;

import java.io.Serializable;

import app.facecapture.common.MaskShape;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MaskOptions implements Serializable {
   public boolean visible;
   public MaskShape type;
   public int overlayColor;
   public int frameColor;
   public int validColor;
   public int invalidColor;

   /**
    * type must be non-null. The colour ints are stored without checks, so any packed colour value
    * is accepted, including one with zero alpha.
    */
   public MaskOptions(boolean visible, MaskShape type, int overlayColor, int frameColor, int validColor, int invalidColor) {
      Intrinsics.checkNotNullParameter(type, "type");
      this.visible = visible;
      this.type = type;
      this.overlayColor = overlayColor;
      this.frameColor = frameColor;
      this.validColor = validColor;
      this.invalidColor = invalidColor;
   }

   // Each bit set in defaults replaces the matching argument with its default value.
   public MaskOptions(boolean visible, MaskShape type, int overlayColor, int frameColor, int validColor, int invalidColor, int defaults, DefaultConstructorMarker marker) {
      // "#CC000000" is eight digits, so parseColor reads the first pair as alpha. frameColor
      // defaults to -1, and the defaults give a FACE shape with a green valid colour and a red
      // invalid colour. Mask 63 applies all six.
      this((defaults & 1) != 0 ? true : visible,
            (defaults & 2) != 0 ? MaskShape.FACE : type,
            (defaults & 4) != 0 ? Color.parseColor("#CC000000") : overlayColor,
            (defaults & 8) != 0 ? -1 : frameColor,
            (defaults & 16) != 0 ? Color.parseColor("#16AC81") : validColor,
            (defaults & 32) != 0 ? Color.parseColor("#E25353") : invalidColor);
   }

   public final int getOverlayColor() {
      return this.overlayColor;
   }

   public final boolean isVisible() {
      return this.visible;
   }

   public final int getFrameColor() {
      return this.frameColor;
   }

   public final int getValidColor() {
      return this.validColor;
   }

   public final int getInvalidColor() {
      return this.invalidColor;
   }

   public final MaskShape getType() {
      return this.type;
   }

   /**
    * The colour setters accept any int.
    */
   public final void setOverlayColor(int overlayColor) {
      this.overlayColor = overlayColor;
   }

   public final void setVisible(boolean visible) {
      this.visible = visible;
   }

   public final void setFrameColor(int frameColor) {
      this.frameColor = frameColor;
   }

   public final void setValidColor(int validColor) {
      this.validColor = validColor;
   }

   public final void setInvalidColor(int invalidColor) {
      this.invalidColor = invalidColor;
   }

   /**
    * This rejects null like the constructor, so type stays non-null when it is changed here.
    */
   public final void setType(MaskShape type) {
      Intrinsics.checkNotNullParameter(type, "<set-?>");
      this.type = type;
   }
}
