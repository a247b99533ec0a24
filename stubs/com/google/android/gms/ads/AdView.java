// Stand-in for the ad SDK, which the registries here don't serve: no network, no real ads.
// The banner is a plain placeholder, and its life-cycle calls are written to the log.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

/** A banner: loadAd shows a placeholder in place of an ad. */
public class AdView extends TextView {

    static final String TAG = "Ads";

    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The placeholder is as wide as its container, whatever the size. */
    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest request) {
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setText("Ad banner placeholder");
        Log.i(TAG, "Banner loaded: " + adUnitId);
    }

    public void pause() {
        Log.i(TAG, "Banner paused: " + adUnitId);
    }

    public void resume() {
        Log.i(TAG, "Banner resumed: " + adUnitId);
    }

    public void destroy() {
        Log.i(TAG, "Banner destroyed: " + adUnitId);
    }
}
