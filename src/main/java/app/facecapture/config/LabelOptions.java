/*
 * Holds a text label's visibility, content, colour and text size. The masked constructor can make
 * the label visible, set its colour to #323232 and its size to 14.
 */
package app.facecapture.config;

import android.graphics.Color;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LabelOptions implements Serializable {
   public boolean visible;
   public String content;
   public int color;
   public int textSize;

   /**
    * Only content is checked for null; colour and size take any int.
    */
   public LabelOptions(boolean visible, String content, int color, int textSize) {
      Intrinsics.checkNotNullParameter(content, "content");
      this.visible = visible;
      this.content = content;
      this.color = color;
      this.textSize = textSize;
   }

   // Each bit set in defaults replaces the matching argument with its default value.
   public LabelOptions(boolean visible, String content, int color, int textSize, int defaults, DefaultConstructorMarker marker) {
      // Bit 1 is visible, 2 content, 4 colour and 8 textSize. Mask 12, which several buttons use,
      // sets colour and size but keeps a passed false, so the label stays hidden.
      this((defaults & 1) != 0 ? true : visible,
            (defaults & 2) != 0 ? "" : content,
            (defaults & 4) != 0 ? Color.parseColor("#323232") : color,
            (defaults & 8) != 0 ? 14 : textSize);
   }

   public final String getContent() {
      return this.content;
   }

   public final boolean isVisible() {
      return this.visible;
   }

   public final int getColor() {
      return this.color;
   }

   public final int getTextSize() {
      return this.textSize;
   }

   public final void setContent(String content) {
      Intrinsics.checkNotNullParameter(content, "<set-?>");
      this.content = content;
   }

   public final void setVisible(boolean visible) {
      this.visible = visible;
   }

   public final void setColor(int color) {
      this.color = color;
   }

   public final void setTextSize(int textSize) {
      this.textSize = textSize;
   }
}
