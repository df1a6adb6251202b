package app.facecapture.resources;

import android.graphics.Bitmap;

/**
 * How a capture session's outcome reaches the app that called Face.companion.takeFace. The capture
 * screen calls it on the main thread.
 */
public interface Callback {
   /**
    * A photo was taken. In continuous capture this runs once for each frame taken.
    */
   void onSuccess(Bitmap bitmap);

   /**
    * The session ended without a photo, for example because the user went back or the camera
    * failed; message tells why.
    */
   void onError(String message);
}
