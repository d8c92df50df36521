package com.lantano.adsmobusi2;

import android.support.annotation.NonNull;
import android.util.Pair;

import java.util.Collections;
import java.util.List;

/**
 * An ad request: the app asking and the network that serves it.
 */
public final class AdConfig {
  private final String packageName;
  private final NetworkType network;

  public AdConfig(@NonNull String packageName, @NonNull NetworkType network) {
    this.packageName = packageName;
    this.network = network;
  }

  @NonNull
  List<Pair<String, String>> get() {
    return Collections.singletonList(new Pair<>("package", packageName));
  }

  @NonNull
  NetworkType getNetwork() {
    return network;
  }
}
