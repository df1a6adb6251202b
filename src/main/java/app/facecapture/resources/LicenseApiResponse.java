package app.facecapture.resources;

/**
 * The licence API's answer to an activation: its HTTP status, its body, and for a refusal the
 * error it gave.
 */
public final class LicenseApiResponse {
   public final Integer statusCode;
   /**
    * Can be null when an error answer had no body.
    */
   public final String body;
   /**
    * Null for a 200 or 201 answer, and set for every other status.
    */
   public final LicenseApiError error;

   public LicenseApiResponse(Integer statusCode, String body, LicenseApiError error) {
      this.statusCode = statusCode;
      this.body = body;
      this.error = error;
   }
}
