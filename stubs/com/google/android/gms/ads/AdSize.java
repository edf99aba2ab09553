/*
 * Stand-in for Google Mobile Ads' AdSize: an ad service is not rebuilt here and its SDK is not on
 * Maven Central. No ad is served, so the size carries nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
