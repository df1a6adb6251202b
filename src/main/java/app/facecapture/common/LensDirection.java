package app.facecapture.common;

/**
 * Which camera the capture screen opens.
 */
public enum LensDirection {
   /**
    * CameraFragment maps BACK to LENS_FACING_BACK and anything else to front.
    */
   FRONT,
   BACK
}
