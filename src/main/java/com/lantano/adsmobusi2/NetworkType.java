package com.lantano.adsmobusi2;

/**
 * Where an ad request goes: GENERAL to the SSP endpoint, CROSS to the cross-promotion campaign
 * endpoint.
 */
public enum NetworkType {
  GENERAL,
  CROSS
}
