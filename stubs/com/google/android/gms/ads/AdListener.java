// Stand-in for the ad SDK, which the registries here don't serve: no network, no real ads.
package com.google.android.gms.ads;

/** Told when an ad has finished loading. */
public abstract class AdListener {

    public void onAdLoaded() {
    }
}
