// Stand-in for the ad service, both endpoints (/ssp and /cross) and its pixels, on 127.0.0.1.
// The README's start command runs it and points the app's adsmobusi2.ssp and adsmobusi2.cross
// settings at it.
package adservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdService {

  private AdService() {
  }

  /** Starts the service on the port given, or on a free one for 0. */
  public static HttpServer start(int port) throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    String base = "http://127.0.0.1:" + server.getAddress().getPort();
    // The SSP answers with interstitials (format 1), the cross-promotion campaigns with videos (format 2).
    server.createContext("/ssp", exchange -> answerAd(exchange, base, 1));
    server.createContext("/cross", exchange -> answerAd(exchange, base, 2));
    server.createContext("/pixel", exchange -> {
      System.out.println("AdService: pixel " + exchange.getRequestURI());
      reply(exchange, 200, "");
    });
    server.start();
    return server;
  }

  private static void answerAd(HttpExchange exchange, String base, int format) throws IOException {
    String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    System.out.println("AdService: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body);
    if (exchange.getRequestHeaders().getFirst("Authorization") == null) {
      reply(exchange, 401, "");
      return;
    }
    String packageName = null;
    for (String parameter : body.split("&")) {
      String[] pair = parameter.split("=", 2);
      if (pair.length == 2 && URLDecoder.decode(pair[0], StandardCharsets.UTF_8).equals("package")) {
        packageName = URLDecoder.decode(pair[1], StandardCharsets.UTF_8);
      }
    }
    try {
      JSONObject ad = packageName == null
          ? new JSONObject().put("status", "nofill").put("code", "no package")
          : new JSONObject().put("status", "ok").put("format", format)
              .put("html", "<html><body><h1>Ad for " + packageName + "</h1></body></html>")
              .put("pixel", new JSONArray().put(base + "/pixel?package=" + URLEncoder.encode(packageName, StandardCharsets.UTF_8)));
      reply(exchange, 200, ad.toString());
    } catch (JSONException e) {
      reply(exchange, 500, "");
    }
  }

  private static void reply(HttpExchange exchange, int code, String body) throws IOException {
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream outputStream = exchange.getResponseBody()) {
      outputStream.write(bytes);
    }
  }
}
