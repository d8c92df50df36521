/*
 * Fetches an ad from one of two HTTP endpoints and fires tracking pixels. getAds picks the
 * endpoint from the config's network type, posts the config's pairs as a URL-encoded form with an
 * Authorization header, reads the whole body as UTF-8 text and parses the JSON into an AdInfo.
 * sendPixel issues a plain GET and discards the result. No mutable state is shared: each request
 * opens and disconnects its own connection.
 */
package com.lantano.adsmobusi2;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Pair;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.lantano.mediationlayer.utils.Logger;

final class Network {
  // The system properties point the endpoints at another server, such as a stand-in on this machine.
  private static final String URL_SERVICE_SSP          = System.getProperty("adsmobusi2.ssp", "https://rtb.ssp.example/ssp.php");
  private static final String URL_SERVICE_CROSS_CUSTOM = System.getProperty("adsmobusi2.cross", "https://mediation.service.example/api/campaign-get-assets");

  private static final String AUTH = "YOUR_AUTHORIZATION_TOKEN";

  private Network() {
  }

  /**
   * A GENERAL network goes to the SSP endpoint and any other type to the cross endpoint. Network
   * failures, HTTP error statuses and malformed JSON all reach the caller as IOException, while a
   * non-ok status returns an empty AdInfo.
   */
  @NonNull
  static AdInfo getAds(@NonNull AdConfig adConfig) throws IOException {
    String response;
    List<Pair<String, String>> params = adConfig.get();
    if (isMock()) {
      response = mockResponse();
    } else {
      HttpURLConnection httpURLConnection = openHttpURLConnectionPost((adConfig.getNetwork() ==
          NetworkType.GENERAL)
            ? URL_SERVICE_SSP
            : URL_SERVICE_CROSS_CUSTOM,
          params);
      // The finally disconnects even when reading the body throws, so the opened connection is
      // released on every path.
      try {
        response = convertStreamToString(httpURLConnection.getInputStream());
      } finally {
        closeHttpURLConnection(httpURLConnection);
      }
    }
    return parseResponse(response);
  }

  private static boolean isMock() {
    return false;
  }

  @NonNull
  private static String mockResponse() {
    BufferedReader reader = null;
    try {
      InputStream stream = Network.class.getClassLoader().getResourceAsStream("res/raw/response.fixture");
      reader = new BufferedReader(new InputStreamReader(stream));
      StringBuilder sb = new StringBuilder();
      String line;
      while ((line = reader.readLine()) != null) {
        sb.append(line);
      }
      return sb.toString();
    } catch (IOException e) {
      throw new IllegalStateException("Missing assets/response.fixture");
    } finally {
      if (reader != null) {
        try {
          reader.close();
        } catch (IOException e) {
        }
      }
    }
  }

  /**
   * Every exception, including a malformed URL, is swallowed, so a failed pixel never reaches the
   * caller; the connection is still disconnected if it was opened.
   */
  static void sendPixel(@NonNull String url) {

    HttpURLConnection httpURLConnection = null;
    try {
      httpURLConnection = openHttpURLConnectionGet(url);
    } catch (Exception e) {
    } finally {
      closeHttpURLConnection(httpURLConnection);
    }
  }

  @NonNull
  private static HttpURLConnection openHttpURLConnectionGet(@NonNull String service) throws IOException {
    URL remoteUrl = new URL(service);
    HttpURLConnection httpURLConnection = (HttpURLConnection) remoteUrl.openConnection();
    httpURLConnection.setRequestMethod("GET");
    httpURLConnection.connect();
    // Reading the status makes the request go out and waits for the reply; the body itself is
    // never read.
    httpURLConnection.getResponseCode();

    return httpURLConnection;
  }

  @NonNull
  private static HttpURLConnection openHttpURLConnectionPost(@NonNull String service,
                                                             @NonNull List<Pair<String, String>> params) throws IOException {
    URL remoteUrl = new URL(service);
    HttpURLConnection httpURLConnection = (HttpURLConnection) remoteUrl.openConnection();
    httpURLConnection.setRequestMethod("POST");
    httpURLConnection.setDoOutput(true);
    makeHeaders(httpURLConnection);
    // The whole form body is written and the writer closed before the status is requested, because
    // HttpURLConnection accepts no more output once the reply is read.
    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(httpURLConnection.getOutputStream());
    outputStreamWriter.write(convertPairToPostParamString(params));
    outputStreamWriter.close();
    httpURLConnection.connect();
    // A 4xx or 5xx status returns normally here; the later getInputStream call in getAds is what
    // throws for it.
    httpURLConnection.getResponseCode();

    return httpURLConnection;
  }

  private static void closeHttpURLConnection(@Nullable HttpURLConnection httpURLConnection) {
    if (httpURLConnection != null) {
      httpURLConnection.disconnect();
    }
  }

  private static void makeHeaders(@NonNull HttpURLConnection httpURLConnection) {
    httpURLConnection.setRequestProperty("Authorization", AUTH);
  }

  @NonNull
  private static String convertPairToPostParamString(List<Pair<String, String>> params) {
    StringBuilder result = new StringBuilder();
    boolean first = true;
    for (Pair<String, String> pair : params) {
      if (first)
        first = false;
      else
        result.append("&");

      result.append(Uri.encode(pair.first));
      result.append("=");
      result.append(Uri.encode(pair.second));
    }

    return result.toString();
  }

  @NonNull
  private static String convertStreamToString(@NonNull InputStream inputStream) throws IOException {
    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
    StringBuilder stringBuilder = new StringBuilder();
    String line;
    try {
      // Each line gets a trailing newline, so a body "a\r\nb" comes back as "a\nb\n". The stream
      // is closed whether or not reading fails.
      while ((line = bufferedReader.readLine()) != null) {
        stringBuilder.append(line).append("\n");
      }
    } catch (IOException e) {
      throw new IOException(e);
    } finally {
      try {
        inputStream.close();
      } catch (IOException ignored) {
      }
    }
    return stringBuilder.toString();
  }

  @NonNull
  private static AdInfo parseResponse(@NonNull String response) throws IOException {
    try {
      JSONObject responseJSONObject = new JSONObject(response);

      // A missing status key throws here, and the catch below turns that into IOException.
      boolean isOK = responseJSONObject.getString("status").equalsIgnoreCase("ok");
      if (isOK) {
        JSONArray pixelsJSONArray = responseJSONObject.getJSONArray("pixel");
        String[] pixels = new String[pixelsJSONArray.length()];
        for (int i = 0; i < pixelsJSONArray.length(); i++) {
          pixels[i] = pixelsJSONArray.getString(i);
        }

        // The pixel, format and html keys are all required on success; a missing key or an
        // unmapped format makes the whole response fail as IOException.
        return new AdInfo.Builder()
            .type(convertBackendAdTypeToAdType(responseJSONObject.getInt("format")))
            .html(responseJSONObject.getString("html"))
            .pixels(pixels)
            .build();
      }

      // No fill
      Logger.INSTANCE.d("No fill " + responseJSONObject.getString("code"));
      // A no-fill result is an AdInfo with nothing set. The code key must still be present, or
      // logging it throws and the call fails instead.
      return new AdInfo.Builder().build();
    } catch (Exception e) {
      Logger.INSTANCE.d("Bad response");
      throw new IOException(e);
    }
  }

  @NonNull
  private static AdType convertBackendAdTypeToAdType(int backendAdType) {
    // Backend formats count from 1, so format 1 maps to the first AdType constant and 2 to the
    // second. A value of 0 or below, or one past the last constant, throws
    // ArrayIndexOutOfBoundsException. Reordering AdType changes this mapping.
    return AdType.values()[backendAdType - 1];
  }

}
