package app.facecapture.common;

/**
 * Shape of the mask drawn over the camera preview. MaskFormatView's maskFormat attribute indexes
 * these constants by declaration order.
 */
public enum MaskShape {
   /**
    * Reordering changes which shape a layout's maskFormat value picks.
    */
   FACE,
   ELLIPSIS,
   SQUARE
}
