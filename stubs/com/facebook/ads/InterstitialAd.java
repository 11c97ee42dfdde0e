// Stand-in for the Audience Network SDK's interstitial (the ad network can't be reached here):
// a load never fills, so the ad is never loaded and show() has nothing to show.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private final String placementId;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /**
     * Never fills, unlike the real SDK.
     */
    public void loadAd() {
        loaded = false;
        Log.d("InterstitialAd", "no fill for " + placementId);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        return loaded;
    }
}
