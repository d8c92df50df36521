package com.lantano.adsmobusi2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The ad screen: shows the ad's html with a progress bar until it has loaded, a close button,
 * and sends the ad's pixels once shown.
 */
public class AdsActivity extends Activity {

  static final String EXTRA_AD_INFO = "adInfo";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final AdInfo adInfo = (AdInfo) getIntent().getSerializableExtra(EXTRA_AD_INFO);
    setContentView(adInfo.getType() == AdType.VIDEO ? R.layout.layout_ads_video : R.layout.layout_ads_interstitial);

    final View progressBar = findViewById(R.id.progressBar);
    WebView webView = findViewById(R.id.webView);
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        progressBar.setVisibility(View.GONE);
      }
    });
    webView.loadDataWithBaseURL(null, adInfo.getHtml(), "text/html", "UTF-8", null);
    findViewById(R.id.close).setOnClickListener(v -> finish());

    new Thread(() -> {
      for (String pixel : adInfo.getPixels()) {
        Network.sendPixel(pixel);
      }
    }).start();
  }
}
