/*
 * Holds the look of one on-screen button: whether it shows, its background colour, padding, size,
 * and the icon and label options nested inside it. Callers either pass every value to the main
 * constructor or pass a bit mask to the second constructor, which swaps the chosen arguments for
 * defaults and then delegates. The Size is kept out of default serialization and written by hand
 * as two ints, so writeObject and readObject must stay in step.
 */
package app.facecapture.config;

import android.util.Size;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonOptions implements Serializable {
   public boolean visible;
   public int backgroundColor;
   public int padding;
   // Written by writeObject, since android.util.Size is not Serializable.
   public transient Size buttonSize;
   public IconOptions iconOptions;
   public LabelOptions labelOptions;

   public ButtonOptions(boolean visible, int backgroundColor, int padding, Size buttonSize, IconOptions iconOptions, LabelOptions labelOptions) {
      // Each null check runs before any field is set, so a null object argument fails the whole
      // construction; visible, backgroundColor and padding are taken as given.
      Intrinsics.checkNotNullParameter(buttonSize, "buttonSize");
      Intrinsics.checkNotNullParameter(iconOptions, "iconOptions");
      Intrinsics.checkNotNullParameter(labelOptions, "labelOptions");
      this.visible = visible;
      this.backgroundColor = backgroundColor;
      this.padding = padding;
      this.buttonSize = buttonSize;
      this.iconOptions = iconOptions;
      this.labelOptions = labelOptions;
   }

   // Each bit set in defaults replaces the matching argument with its default value.
   public ButtonOptions(boolean visible, int backgroundColor, int padding, Size buttonSize, IconOptions iconOptions, LabelOptions labelOptions, int defaults, DefaultConstructorMarker marker) {
      // Bit 1 is visible, bit 2 backgroundColor, bit 4 padding, bit 8 size, bit 16 icon, bit 32
      // label. A mask of 13 (1+4+8) resets visibility, padding and size but keeps the given
      // backgroundColor, icon and label.
      this((defaults & 1) != 0 ? true : visible,
            (defaults & 2) != 0 ? -1 : backgroundColor,
            (defaults & 4) != 0 ? 0 : padding,
            (defaults & 8) != 0 ? new Size(56, 56) : buttonSize,
            (defaults & 16) != 0 ? new IconOptions(false, 0, 0, null, 15, null) : iconOptions,
            (defaults & 32) != 0 ? new LabelOptions(false, null, 0, 0, 15, null) : labelOptions);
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

   public final IconOptions getIconOptions() {
      return this.iconOptions;
   }

   public final LabelOptions getLabelOptions() {
      return this.labelOptions;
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
    * Width and then height follow the default fields in the stream, and readObject must read them
    * back in that same order.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      out.defaultWriteObject();
      out.writeInt(this.buttonSize.getWidth());
      out.writeInt(this.buttonSize.getHeight());
   }

   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      in.defaultReadObject();
      // Java evaluates arguments left to right, so the first readInt supplies the width written
      // first and the second supplies the height.
      this.buttonSize = new Size(in.readInt(), in.readInt());
   }
}
