/*
 * Describes the flash toggle button. Alongside the shared visibility, background, padding and
 * size, it carries two icon and label pairs, one for flash on and one for flash off. The masked
 * constructor fills chosen arguments with defaults, including a #FFCC01 tint for the on icon, and
 * then delegates to the null-checked main constructor. The Size is serialized by hand as width and
 * then height after the default fields.
 */
package app.facecapture.config;

import android.graphics.Color;
import android.util.Size;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import app.facecapture.resources.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FlashButtonOptions implements Serializable {
   public boolean visible;
   public int backgroundColor;
   public int padding;
   // Written by writeObject, since android.util.Size is not Serializable.
   public transient Size buttonSize;
   public IconOptions flashOnIconOptions;
   public LabelOptions flashOnLabelOptions;
   public IconOptions flashOffIconOptions;
   public LabelOptions flashOffLabelOptions;

   /**
    * The size and the four option objects are checked in parameter order before any field is
    * written.
    */
   public FlashButtonOptions(boolean visible, int backgroundColor, int padding, Size buttonSize, IconOptions flashOnIconOptions, LabelOptions flashOnLabelOptions, IconOptions flashOffIconOptions, LabelOptions flashOffLabelOptions) {
      Intrinsics.checkNotNullParameter(buttonSize, "buttonSize");
      Intrinsics.checkNotNullParameter(flashOnIconOptions, "flashOnIconOptions");
      Intrinsics.checkNotNullParameter(flashOnLabelOptions, "flashOnLabelOptions");
      Intrinsics.checkNotNullParameter(flashOffIconOptions, "flashOffIconOptions");
      Intrinsics.checkNotNullParameter(flashOffLabelOptions, "flashOffLabelOptions");
      this.visible = visible;
      this.backgroundColor = backgroundColor;
      this.padding = padding;
      this.buttonSize = buttonSize;
      this.flashOnIconOptions = flashOnIconOptions;
      this.flashOnLabelOptions = flashOnLabelOptions;
      this.flashOffIconOptions = flashOffIconOptions;
      this.flashOffLabelOptions = flashOffLabelOptions;
   }

   // Each bit set in defaults replaces the matching argument with its default value.
   public FlashButtonOptions(boolean visible, int backgroundColor, int padding, Size buttonSize, IconOptions flashOnIconOptions, LabelOptions flashOnLabelOptions, IconOptions flashOffIconOptions, LabelOptions flashOffLabelOptions, int defaults, DefaultConstructorMarker marker) {
      // Unlike ButtonOptions, visible defaults to false here. Bits run from 1 to 128 in parameter
      // order. The on icon's mask 9 keeps its drawable and tint but makes it visible at 32 by 32,
      // and the off icon's mask 13 also takes the #323232 tint. Both labels use mask 12, which
      // leaves them hidden with colour #323232 and size 14.
      this((defaults & 1) != 0 ? false : visible,
            (defaults & 2) != 0 ? -1 : backgroundColor,
            (defaults & 4) != 0 ? 0 : padding,
            (defaults & 8) != 0 ? new Size(56, 56) : buttonSize,
            (defaults & 16) != 0 ? new IconOptions(false, R.drawable.flash_on, Color.parseColor("#FFCC01"), null, 9, null) : flashOnIconOptions,
            (defaults & 32) != 0 ? new LabelOptions(false, "Flash On", 0, 0, 12, null) : flashOnLabelOptions,
            (defaults & 64) != 0 ? new IconOptions(false, R.drawable.flash_off, 0, null, 13, null) : flashOffIconOptions,
            (defaults & 128) != 0 ? new LabelOptions(false, "Flash Off", 0, 0, 12, null) : flashOffLabelOptions);
   }

   public final int getBackgroundColor() {
      return this.backgroundColor;
   }

   public final int getPadding() {
      return this.padding;
   }

   public final Size getButtonSize() {
      return this.buttonSize;
   }

   public final boolean isVisible() {
      return this.visible;
   }

   public final IconOptions getFlashOffIconOptions() {
      return this.flashOffIconOptions;
   }

   public final LabelOptions getFlashOffLabelOptions() {
      return this.flashOffLabelOptions;
   }

   public final IconOptions getFlashOnIconOptions() {
      return this.flashOnIconOptions;
   }

   public final LabelOptions getFlashOnLabelOptions() {
      return this.flashOnLabelOptions;
   }

   public final void setBackgroundColor(int backgroundColor) {
      this.backgroundColor = backgroundColor;
   }

   public final void setPadding(int padding) {
      this.padding = padding;
   }

   public final void setButtonSize(Size buttonSize) {
      Intrinsics.checkNotNullParameter(buttonSize, "<set-?>");
      this.buttonSize = buttonSize;
   }

   public final void setVisible(boolean visible) {
      this.visible = visible;
   }

   /**
    * This must mirror readObject: two ints, width first.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      out.defaultWriteObject();
      out.writeInt(this.buttonSize.getWidth());
      out.writeInt(this.buttonSize.getHeight());
   }

   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      in.defaultReadObject();
      // Arguments are evaluated left to right, so the width comes from the first int read.
      this.buttonSize = new Size(in.readInt(), in.readInt());
   }
}
