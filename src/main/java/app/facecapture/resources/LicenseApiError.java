package app.facecapture.resources;

/**
 * Why the licence API refused an activation.
 */
public final class LicenseApiError {
   /**
    * As LicenseActivator builds it, this is never empty: at worst it is "HTTP" followed by the
    * status.
    */
   public final String message;

   public LicenseApiError(String message) {
      this.message = message;
   }
}
