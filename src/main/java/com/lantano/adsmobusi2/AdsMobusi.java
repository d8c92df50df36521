package com.lantano.adsmobusi2;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.lantano.mediationlayer.utils.Logger;

import java.io.IOException;

/**
 * The SDK's entry: fetches an ad off the main thread and, when there is a fill, opens it in
 * AdsActivity.
 */
public final class AdsMobusi {

  private AdsMobusi() {
  }

  public static void show(@NonNull final Activity activity, @NonNull final AdConfig adConfig) {
    new Thread(() -> {
      try {
        final AdInfo adInfo = Network.getAds(adConfig);
        activity.runOnUiThread(() -> {
          // A no fill has no html; Network has logged it already.
          if (adInfo.getHtml() != null) {
            activity.startActivity(new Intent(activity, AdsActivity.class).putExtra(AdsActivity.EXTRA_AD_INFO, adInfo));
          }
        });
      } catch (IOException e) {
        Logger.INSTANCE.d("No ad", e);
      }
    }).start();
  }
}
