// Stands in for the face-capture SDK's licence API (the server that LicenseActivator posts
// activations to), which can't be had here. It listens on the loopback address only and refuses
// every activation with an error body, so no licence is ever granted through it.
package app.facecapture.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class LicenseServer {
   private static final String ACTIVATE_PATH = "/activate";

   private final HttpServer server;
   private final List<String> refusedKeys = new ArrayList<>();

   private LicenseServer(HttpServer server) {
      this.server = server;
   }

   /**
    * Starts a server on an ephemeral loopback port.
    */
   public static LicenseServer start() throws IOException {
      HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      LicenseServer licenseServer = new LicenseServer(server);
      server.createContext("/", licenseServer::handle);
      server.start();
      return licenseServer;
   }

   /**
    * The activation address, the value for LicenseActivator.LICENSE_API_URL.
    */
   public String activationUrl() {
      return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort()
            + ACTIVATE_PATH;
   }

   /**
    * The keys of the activation requests refused so far, in order.
    */
   public synchronized List<String> refusedKeys() {
      return new ArrayList<>(refusedKeys);
   }

   public void stop() {
      server.stop(0);
   }

   private void handle(HttpExchange exchange) throws IOException {
      try {
         if (!ACTIVATE_PATH.equals(exchange.getRequestURI().getPath())) {
            respond(exchange, 404, "No such endpoint: " + exchange.getRequestURI().getPath());
         } else if (!"POST".equals(exchange.getRequestMethod())) {
            respond(exchange, 405, "Activation takes a POST, not a " + exchange.getRequestMethod());
         } else {
            String licenseKey = licenseKey(exchange.getRequestBody());
            if (licenseKey == null) {
               respond(exchange, 400, "The request carries no license_key");
            } else {
               synchronized (this) {
                  refusedKeys.add(licenseKey);
               }
               respond(exchange, 403, "License key " + licenseKey + " is not valid for this application");
            }
         }
      } finally {
         exchange.close();
      }
   }

   private static String licenseKey(InputStream body) throws IOException {
      try {
         String key = new JSONObject(new String(body.readAllBytes(), StandardCharsets.UTF_8)).optString("license_key", "");
         return key.isEmpty() ? null : key;
      } catch (JSONException e) {
         return null;
      }
   }

   private static void respond(HttpExchange exchange, int statusCode, String message) throws IOException {
      byte[] body;
      try {
         body = new JSONObject().put("message", message).toString().getBytes(StandardCharsets.UTF_8);
      } catch (JSONException e) {
         throw new IOException(e);
      }
      exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
      exchange.sendResponseHeaders(statusCode, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
         out.write(body);
      }
   }
}
