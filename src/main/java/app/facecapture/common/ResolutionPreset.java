package app.facecapture.common;

/**
 * Capture resolution, from the lowest to the highest.
 */
public enum ResolutionPreset {
   /**
    * Kept in rank order, lowest first; a new preset goes in its place by rank.
    */
   LOW,
   MEDIUM,
   HIGH,
   VERYHIGH,
   ULTRAHIGH,
   MAX
}
