// Stand-in for the ad SDK, which the registries here don't serve: no network, no real ads.
// A load completes at once; showing the ad writes a line to the log.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** A full-screen ad that is loaded, then shown once. */
public class InterstitialAd {

    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
        adListener.onAdLoaded();
    }

    /**
     * Logs even when not loaded, where the real SDK shows nothing.
     */
    public void show() {
        Log.i(AdView.TAG, "Interstitial shown: " + adUnitId);
        loaded = false;
    }
}
