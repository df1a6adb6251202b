package app.facecapture.common;

/**
 * Format the captured photo is encoded in.
 */
public enum ImageFormat {
   JPEG,
   /**
    * The camera's still is a JPEG whichever format is chosen; this format applies when the host
    * encodes the photo.
    */
   PNG
}
