/*
 * Stand-in for Google Mobile Ads' AdRequest: an ad service is not rebuilt here and its SDK is not
 * on Maven Central. Only what the app calls: new AdRequest.Builder().build().
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
