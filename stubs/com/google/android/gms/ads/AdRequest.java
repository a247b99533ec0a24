// Stand-in for the ad SDK, which the registries here don't serve: no network, no real ads.
package com.google.android.gms.ads;

/** A request for one ad; it carries nothing here. */
public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
