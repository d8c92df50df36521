package com.lantano.adsmobusi2;

/**
 * Ad layouts, in the backend's order: format 1 is INTERSTITIAL, format 2 is VIDEO.
 */
public enum AdType {
  INTERSTITIAL,
  VIDEO
}
