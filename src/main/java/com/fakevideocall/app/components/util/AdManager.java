package com.fakevideocall.app.components.util;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.InterstitialAd;
import com.global.fake.videocallandchat.R;

import app.util.NativeAdLoader;

/**
 * Ad helpers shared by the screens: native ads into the screen's ad containers, and
 * interstitials shown on the way to the next screen or back.
 */
public class AdManager {

    /**
     * Loads a native ad into native_ad_container, trying fallbackCode when adId has no fill.
     */
    public static void loadNativeAd(Activity activity, String adId, boolean show, String fallbackCode) {
        // The layout must hold native_ad_container as a FrameLayout, since loadInto uses the view
        // it finds.
        loadInto(activity.findViewById(R.id.native_ad_container), activity, adId, show, fallbackCode);
    }

    /**
     * Loads a native banner into native_ad_container_banner, trying fallbackCode when adId has no fill.
     */
    public static void loadNativeBannerAd(Activity activity, String adId, boolean show, String fallbackCode) {
        // Same as loadNativeAd, but this layout must hold native_ad_container_banner.
        loadInto(activity.findViewById(R.id.native_ad_container_banner), activity, adId, show, fallbackCode);
    }

    private static void loadInto(FrameLayout container, Activity activity, String adId, boolean show, String fallbackCode) {
        if (show) {
            // adId is tried first and fallbackCode second; if neither fills, the loader hides the
            // container.
            new NativeAdLoader(activity, container, adId, fallbackCode).load();
        } else {
            // With show off, no request is made and the space is closed up.
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the interstitial when it is loaded, then starts the intent; finish also closes the
     * current screen.
     */
    public static void showInterstitialAndStart(Activity activity, InterstitialAd ad, String adId, Intent intent, boolean finish, boolean reload) {
        // startActivity follows show() at once instead of waiting for the ad to close, so the next
        // screen opens underneath it, with or without an ad.
        showInterstitial(ad, adId, reload);
        activity.startActivity(intent);
        if (finish) {
            activity.finish();
        }
    }

    /**
     * Shows the interstitial when it is loaded, then leaves the screen, or the whole app with
     * finishAll.
     */
    public static void showInterstitialOnBack(Activity activity, InterstitialAd ad, String adId, boolean finishAll, boolean reload) {
        showInterstitial(ad, adId, reload);
        if (finishAll) {
            // finishAffinity closes every screen of the task, so the app is left.
            activity.finishAffinity();
        } else {
            activity.finish();
        }
    }

    /**
     * A shown ad can be loaded again for the next screen with reload.
     */
    private static void showInterstitial(InterstitialAd ad, String adId, boolean reload) {
        // A null or not yet loaded ad is only logged; navigation never waits for one.
        if (ad != null && ad.isAdLoaded()) {
            ad.show();
            if (reload) {
                // With reload, the next fill is requested on the same object straight after it is
                // shown.
                ad.loadAd();
            }
        } else {
            Log.d("AdManager", "interstitial not loaded: " + adId);
        }
    }
}
