package com.lantano.adsmobusi2;

import android.support.annotation.Nullable;

import java.io.Serializable;

/**
 * An ad as the backend gave it; with nothing set it is a no fill.
 */
final class AdInfo implements Serializable {
  private final AdType type;
  private final String html;
  private final String[] pixels;

  private AdInfo(Builder builder) {
    type = builder.type;
    html = builder.html;
    pixels = builder.pixels;
  }

  @Nullable
  AdType getType() {
    return type;
  }

  @Nullable
  String getHtml() {
    return html;
  }

  @Nullable
  String[] getPixels() {
    return pixels;
  }

  static final class Builder {
    private AdType type;
    private String html;
    private String[] pixels;

    Builder type(AdType type) {
      this.type = type;
      return this;
    }

    Builder html(String html) {
      this.html = html;
      return this;
    }

    Builder pixels(String[] pixels) {
      this.pixels = pixels;
      return this;
    }

    AdInfo build() {
      return new AdInfo(this);
    }
  }
}
