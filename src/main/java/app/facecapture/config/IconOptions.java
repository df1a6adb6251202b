/*
 * Holds one icon's visibility, drawable resource id, tint colour and size. The masked constructor
 * defaults to a visible back drawable with tint #323232 at 32 by 32. The Size is not Serializable,
 * so it is written by hand as two ints.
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

public final class IconOptions implements Serializable {
   public boolean visible;
   public int iconResId;
   public int tint;
   // Written by writeObject, since android.util.Size is not Serializable.
   public transient Size iconSize;

   /**
    * Only iconSize is checked; iconResId and tint are stored without any check that the resource
    * exists.
    */
   public IconOptions(boolean visible, int iconResId, int tint, Size iconSize) {
      Intrinsics.checkNotNullParameter(iconSize, "iconSize");
      this.visible = visible;
      this.iconResId = iconResId;
      this.tint = tint;
      this.iconSize = iconSize;
   }

   // Each bit set in defaults replaces the matching argument with its default value.
   public IconOptions(boolean visible, int iconResId, int tint, Size iconSize, int defaults, DefaultConstructorMarker marker) {
      // Bit 1 is visible, 2 iconResId, 4 tint and 8 size. Mask 9 leaves the drawable and tint as
      // passed, 13 also takes the #323232 tint, and 15 takes every default including the back
      // drawable.
      this((defaults & 1) != 0 ? true : visible,
            (defaults & 2) != 0 ? R.drawable.back : iconResId,
            (defaults & 4) != 0 ? Color.parseColor("#323232") : tint,
            (defaults & 8) != 0 ? new Size(32, 32) : iconSize);
   }

   public final boolean isVisible() {
      return this.visible;
   }

   public final int getTint() {
      return this.tint;
   }

   public final int getIconResId() {
      return this.iconResId;
   }

   public final Size getIconSize() {
      return this.iconSize;
   }

   public final void setVisible(boolean visible) {
      this.visible = visible;
   }

   public final void setTint(int tint) {
      this.tint = tint;
   }

   public final void setIconResId(int iconResId) {
      this.iconResId = iconResId;
   }

   public final void setIconSize(Size iconSize) {
      Intrinsics.checkNotNullParameter(iconSize, "<set-?>");
      this.iconSize = iconSize;
   }

   /**
    * Width and then height are written here and read back in that order by readObject.
    */
   private void writeObject(ObjectOutputStream out) throws IOException {
      out.defaultWriteObject();
      out.writeInt(this.iconSize.getWidth());
      out.writeInt(this.iconSize.getHeight());
   }

   private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
      in.defaultReadObject();
      this.iconSize = new Size(in.readInt(), in.readInt());
   }
}
