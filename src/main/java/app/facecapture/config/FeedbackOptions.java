/*
 * Groups the feedback text's visibility, colour and size with the FeedbackMessages set it draws
 * from. The masked constructor can build a complete default message set on demand.
 */
package app.facecapture.config;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackOptions implements Serializable {
   public boolean visible;
   public FeedbackMessages messages;
   public int textColor;
   public int textSize;

   /**
    * messages must be non-null, while textColor and textSize are stored without checks.
    */
   public FeedbackOptions(boolean visible, FeedbackMessages messages, int textColor, int textSize) {
      Intrinsics.checkNotNullParameter(messages, "messages");
      this.visible = visible;
      this.messages = messages;
      this.textColor = textColor;
      this.textSize = textSize;
   }

   // Each bit set in defaults replaces the matching argument with its default value.
   public FeedbackOptions(boolean visible, FeedbackMessages messages, int textColor, int textSize, int defaults, DefaultConstructorMarker marker) {
      // Mask 1023 builds every default message. The other defaults are visible, textColor -1 and
      // textSize 14.
      this((defaults & 1) != 0 ? true : visible,
            (defaults & 2) != 0 ? new FeedbackMessages(null, null, null, null, null, null, null, null, null, null, 1023, null) : messages,
            (defaults & 4) != 0 ? -1 : textColor,
            (defaults & 8) != 0 ? 14 : textSize);
   }

   public final boolean isVisible() {
      return this.visible;
   }

   /**
    * This returns the held FeedbackMessages object itself, so changes made through its setters
    * show up in this FeedbackOptions.
    */
   public final FeedbackMessages getMessages() {
      return this.messages;
   }

   public final int getTextColor() {
      return this.textColor;
   }

   public final int getTextSize() {
      return this.textSize;
   }

   public final void setVisible(boolean visible) {
      this.visible = visible;
   }

   public final void setTextColor(int textColor) {
      this.textColor = textColor;
   }

   public final void setTextSize(int textSize) {
      this.textSize = textSize;
   }
}
