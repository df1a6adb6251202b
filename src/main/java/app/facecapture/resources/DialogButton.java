package app.facecapture.resources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A ConfirmDialog button: its text and what a tap on it runs.
 */
public final class DialogButton {
   public final String text;
   /**
    * Invoked with no arguments when its button is tapped; the result is ignored.
    */
   public final Function0<Unit> action;

   public DialogButton(String text, Function0<Unit> action) {
      this.text = text;
      this.action = action;
   }
}
