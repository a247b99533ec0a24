// Stand-in for the ad SDK, which the registries here don't serve: no network, no real ads.
package com.google.android.gms.ads;

/** Size of a banner. */
public class AdSize {

    /** As wide as the screen. */
    public static final AdSize SMART_BANNER = new AdSize();
}
