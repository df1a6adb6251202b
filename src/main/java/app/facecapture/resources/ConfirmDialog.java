package app.facecapture.resources;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * A dialog with a title, a message and one or two buttons; a tap on a button closes the dialog and
 * runs that button's action. The user must choose: the dialog cannot be cancelled otherwise.
 */
public final class ConfirmDialog {
   private final String title;
   private final String message;
   private final DialogButton positiveButton;
   private final DialogButton negativeButton;

   /**
    * negativeButton may be null, for a dialog with a single button.
    */
   public ConfirmDialog(String title, String message, DialogButton positiveButton, DialogButton negativeButton) {
      this.title = title;
      this.message = message;
      this.positiveButton = positiveButton;
      this.negativeButton = negativeButton;
   }

   /**
    * Builds a new AlertDialog on each call, so two calls show two dialogs. positiveButton is used
    * unchecked and must not be null. Call this on the main thread while the activity is alive.
    */
   public final void show(Activity activity) {
      AlertDialog.Builder builder = new AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveButton.text, (dialog, which) -> positiveButton.action.invoke());
      if (negativeButton != null) {
         builder.setNegativeButton(negativeButton.text, (dialog, which) -> negativeButton.action.invoke());
      }
      builder.show();
   }
}
