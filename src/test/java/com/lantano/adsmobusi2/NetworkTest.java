package com.lantano.adsmobusi2;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.lantano.linternapotenteconsonidosemergencia.presentation.MainActivityView;
import com.lantano.mediationlayer.utils.Logger;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Runs against a server on the port that the build's adsmobusi2.ssp and adsmobusi2.cross name. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

  private static final String PIXEL = "http://127.0.0.1:18601/pixel?n=";
  private static final String AD = "{\"status\":\"ok\",\"format\":%d,\"html\":\"<b>ad</b>\",\"pixel\":[\"" + PIXEL + "1\",\"" + PIXEL + "2\"]}";

  private final List<String> requests = new CopyOnWriteArrayList<>();
  private volatile String response;
  private HttpServer server;

  @Before
  public void startServer() throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18601), 0);
    server.createContext("/", exchange -> {
      String body = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
      requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
          + exchange.getRequestHeaders().getFirst("Authorization") + " " + body);
      byte[] bytes = response.getBytes(UTF_8);
      exchange.sendResponseHeaders(200, bytes.length);
      exchange.getResponseBody().write(bytes);
      exchange.close();
    });
    server.start();
  }

  @After
  public void stopServer() {
    server.stop(0);
    Logger.INSTANCE.setLogging(false);
    Logger.INSTANCE.clearListener();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; !condition.getAsBoolean(); i++) {
      assertTrue("timed out", i < 100);
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  private boolean requested(String start) {
    return requests.stream().anyMatch(request -> request.startsWith(start));
  }

  @Test
  public void getAdsPostsToTheNetworksEndpointAndParsesTheAd() throws IOException {
    response = String.format(AD, 2);
    AdInfo adInfo = Network.getAds(new AdConfig("a b&c", NetworkType.CROSS));
    assertEquals("POST /cross YOUR_AUTHORIZATION_TOKEN package=a%20b%26c", requests.get(0));
    assertEquals(AdType.VIDEO, adInfo.getType());
    assertEquals("<b>ad</b>", adInfo.getHtml());
    assertArrayEquals(new String[] {PIXEL + "1", PIXEL + "2"}, adInfo.getPixels());

    Network.getAds(new AdConfig("a", NetworkType.GENERAL));
    assertEquals("POST /ssp YOUR_AUTHORIZATION_TOKEN package=a", requests.get(1));
  }

  @Test
  public void noFillGivesAnEmptyAdAndIsLogged() throws IOException {
    List<String> logged = new CopyOnWriteArrayList<>();
    Logger.INSTANCE.setLogging(true);
    Logger.INSTANCE.setListener(logged::add);
    response = "{\"status\":\"NOFILL\",\"code\":\"204\"}";
    AdInfo adInfo = Network.getAds(new AdConfig("a", NetworkType.GENERAL));
    assertNull(adInfo.getHtml());
    assertEquals(List.of("No fill 204"), logged);
  }

  @Test
  public void badResponsesAndFormatsOutOfRangeThrow() {
    for (String bad : new String[] {"<html>", String.format(AD, 0), String.format(AD, 3), "{\"status\":\"nofill\"}"}) {
      response = bad;
      assertThrows(bad, IOException.class, () -> Network.getAds(new AdConfig("a", NetworkType.GENERAL)));
    }
  }

  @Test
  public void startUpAdOpensTheAdScreenAndSendsItsPixels() throws Exception {
    response = String.format(AD, 1);
    MainActivityView main = Robolectric.buildActivity(MainActivityView.class).setup().get();
    Intent[] started = new Intent[1];
    waitFor(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
    assertTrue(requested("POST /ssp YOUR_AUTHORIZATION_TOKEN package=com.lantano.linternapotenteconsonidosemergencia"));

    AdsActivity ad = Robolectric.buildActivity(AdsActivity.class, started[0]).setup().get();
    WebView webView = ad.findViewById(R.id.webView);
    assertEquals("<b>ad</b>", shadowOf(webView).getLastLoadDataWithBaseURL().data);
    View progressBar = ad.findViewById(R.id.progressBar);
    assertEquals(View.VISIBLE, progressBar.getVisibility());
    shadowOf(webView).getWebViewClient().onPageFinished(webView, null);
    assertEquals(View.GONE, progressBar.getVisibility());
    waitFor(() -> requested("GET /pixel?n=1 ") && requested("GET /pixel?n=2 "));

    ad.findViewById(R.id.close).performClick();
    assertTrue(ad.isFinishing());
  }

  @Test
  public void moreAsksForACrossAd() throws Exception {
    response = String.format(AD, 2);
    MainActivityView main = Robolectric.buildActivity(MainActivityView.class).setup().get();
    waitFor(() -> requested("POST /ssp "));
    main.findViewById(com.lantano.linternapotenteconsonidosemergencia.R.id.bt_more).performClick();
    waitFor(() -> requested("POST /cross YOUR_AUTHORIZATION_TOKEN package=com.lantano.linternapotenteconsonidosemergencia"));
  }
}
