/*
 * Names the two ad kinds: full-screen interstitial and native.
 */
package com.syvano.ads.applovin;

public enum AdType {
    INTERSTITIAL,
    NATIVE
}
