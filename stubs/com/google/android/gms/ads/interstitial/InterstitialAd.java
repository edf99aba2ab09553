/*
 * Stand-in for Google Mobile Ads' InterstitialAd: an ad service is not rebuilt here and its SDK is
 * not on Maven Central. No ad is ever served, so load never reports an ad and none is shown.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
    }

    public abstract void show(Activity activity);
}
