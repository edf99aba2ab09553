/*
 * Stand-in for Google Mobile Ads' AdView: an ad service is not rebuilt here and its SDK is not on
 * Maven Central. A plain View that the screens add to their frames; no ad is ever served, so it
 * stays empty and takes no room.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
