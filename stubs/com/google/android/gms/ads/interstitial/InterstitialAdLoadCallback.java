/*
 * Stand-in for Google Mobile Ads' InterstitialAdLoadCallback: an ad service is not rebuilt here and
 * its SDK is not on Maven Central. The app overrides onAdLoaded; the stand-in never calls it.
 */
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }
}
