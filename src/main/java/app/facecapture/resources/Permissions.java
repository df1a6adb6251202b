package app.facecapture.resources;

import android.Manifest;

/**
 * Runtime permissions the capture screen asks for.
 */
public final class Permissions {
   /**
    * Manifest.permission.CAMERA must also be declared in the app's manifest, or the runtime
    * request cannot be granted.
    */
   public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};

   private Permissions() {
   }
}
