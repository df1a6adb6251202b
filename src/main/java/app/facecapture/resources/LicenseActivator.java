package app.facecapture.resources;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Sends a licence key to the licence API for activation. The API's activation address is the
 * app's manifest meta-data LICENSE_API_URL. The request is a POST of
 * {"license_key": ..., "package_name": ...}; a 200 or 201 answer carries the licence as JSON
 * ("license_type", and "validity_period" for a time-limited one), any other answer an error whose
 * "message" tells why.
 */
public final class LicenseActivator {
   public static final String LICENSE_API_URL = "app.facecapture.LICENSE_API_URL";
   private static final String TAG = "FaceSDK/LicenseActivator";
   /**
    * Applies separately to the connection and to each read, so a slow answer can take longer than
    * 15 s in all.
    */
   private static final int TIMEOUT_MS = 15000;

   private LicenseActivator() {
   }

   /**
    * Blocks until the API answers, so it must run off the main thread. Returns null when the API
    * cannot be reached (no address set, no connection, or no HTTP answer).
    */
   public static LicenseApiResponse activate(Context context, String licenseKey) {
      String address = apiAddress(context);
      if (address == null) {
         Log.e(TAG, "No licence API address: the manifest meta-data " + LICENSE_API_URL + " is not set.");
         return null;
      }
      HttpURLConnection connection = null;
      try {
         // JSONObject escapes the key and the package name. A JSONException here leads to the same
         // null result as a network failure.
         byte[] request = new JSONObject()
               .put("license_key", licenseKey)
               .put("package_name", context.getPackageName())
               .toString()
               .getBytes(StandardCharsets.UTF_8);
         connection = (HttpURLConnection) new URL(address).openConnection();
         connection.setConnectTimeout(TIMEOUT_MS);
         connection.setReadTimeout(TIMEOUT_MS);
         connection.setRequestMethod("POST");
         connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
         connection.setRequestProperty("Accept", "application/json");
         connection.setDoOutput(true);
         // Closing the stream ends the request body before the status is read.
         try (OutputStream out = connection.getOutputStream()) {
            out.write(request);
         }
         // Throws IOException when no valid HTTP answer comes back, which ends in a null result.
         int statusCode = connection.getResponseCode();
         // From 400 on, getInputStream throws, so the error stream is read instead. getErrorStream
         // can be null, and read() turns that into a null body.
         String body = read(statusCode < 400 ? connection.getInputStream() : connection.getErrorStream());
         // Only 200 and 201 count as success. Any other status below 400 still gives an error,
         // even though its body came from the input stream.
         LicenseApiError error = statusCode == 200 || statusCode == 201 ? null : new LicenseApiError(errorMessage(statusCode, body));
         return new LicenseApiResponse(statusCode, body, error);
      } catch (IOException | JSONException | IllegalArgumentException e) {
         Log.e(TAG, "Licence API at " + address + " cannot be reached. " + e);
         return null;
      } finally {
         if (connection != null) {
            // Runs on every path, so the connection is released whether or not an answer came.
            connection.disconnect();
         }
      }
   }

   private static String apiAddress(Context context) {
      try {
         ApplicationInfo info = context.getPackageManager()
               .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
         Bundle metaData = info.metaData;
         // When the meta-data is missing, or the value is not a string, the result is null.
         return metaData != null ? metaData.getString(LICENSE_API_URL) : null;
      } catch (PackageManager.NameNotFoundException e) {
         return null;
      }
   }

   private static String read(InputStream stream) throws IOException {
      if (stream == null) {
         return null;
      }
      try (InputStream in = stream) {
         ByteArrayOutputStream out = new ByteArrayOutputStream();
         byte[] buffer = new byte[4096];
         for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
         }
         // Decoded once at the end, so a multi-byte UTF-8 character split across two buffer reads
         // stays whole.
         return out.toString(StandardCharsets.UTF_8.name());
      }
   }

   // The error body's "message" when it is JSON that has one, else the body itself.
   private static String errorMessage(int statusCode, String body) {
      if (body != null) {
         try {
            // optString gives "" for a missing key, so an empty or absent message falls through to
            // the body.
            String message = new JSONObject(body).optString("message", "");
            if (!message.isEmpty()) {
               return message;
            }
         } catch (JSONException e) {
            // Not JSON: the body is the message.
         }
         if (!body.isEmpty()) {
            return body;
         }
      }
      // With a null or empty body, only the status is left, for example "HTTP 500".
      return "HTTP " + statusCode;
   }
}
