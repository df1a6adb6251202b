package app.facecapture.config;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Settings for the feedback text area. It holds a FeedbackMessages object that has no setter here,
 * so it is replaced only through construction.
 */
public final class FeedbackOptions implements Serializable {
   public boolean visible;
   public FeedbackMessages messages;
   public int gravity;
   public int textSize;

   public FeedbackOptions(boolean visible, FeedbackMessages messages, int gravity, int textSize) {
      Intrinsics.checkNotNullParameter(messages, "messages");
      this.visible = visible;
      this.messages = messages;
      this.gravity = gravity;
      this.textSize = textSize;
   }

   // Each bit set in defaults replaces the matching argument with its default value.
   public FeedbackOptions(boolean visible, FeedbackMessages messages, int gravity, int textSize, int defaults, DefaultConstructorMarker marker) {
      // Mask 1023 builds every default message. The other defaults are visible, gravity -1 and
      // textSize 14.
      this((defaults & 1) != 0 ? true : visible,
            (defaults & 2) != 0 ? new FeedbackMessages(null, null, null, null, null, null, null, null, null, null, 1023, null) : messages,
            (defaults & 4) != 0 ? -1 : gravity,
            (defaults & 8) != 0 ? 14 : textSize);
   }

   public final boolean isVisible() {
      return this.visible;
   }

   public final FeedbackMessages getMessages() {
      return this.messages;
   }

   public final int getGravity() {
      return this.gravity;
   }

   public final int getTextSize() {
      return this.textSize;
   }

   public final void setVisible(boolean visible) {
      this.visible = visible;
   }

   public final void setGravity(int gravity) {
      this.gravity = gravity;
   }

   public final void setTextSize(int textSize) {
      this.textSize = textSize;
   }
}
