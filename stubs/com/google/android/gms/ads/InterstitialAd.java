// Stand-in for the AdMob SDK's InterstitialAd, which no registry here serves; an ad service is
// not rebuilt. No ad server is reachable, so no ad ever loads and show() shows none.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
    private static final String TAG = "InterstitialAd";
    private String adUnitId;

    /**
     * The context is ignored here, whereas the SDK's constructor keeps it to load and show ads.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Only logs, unlike the SDK, which fetches an ad asynchronously and reports success or failure
     * to a registered AdListener. No listener is ever called here.
     */
    public void loadAd(AdRequest adRequest) {
        Log.i(TAG, "No ad server is reachable: no ad loaded for " + adUnitId);
    }

    public void show() {
        Log.i(TAG, "No ad loaded: none shown");
    }
}
