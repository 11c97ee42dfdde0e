/*
 * Writes the result of the splash interstitial load into splashScreen.admobInterstitial: the
 * loaded ad on success, null on failure. The splash screen then finds either a ready ad or none in
 * that one field.
 */
package com.fakevideocall.app.components;

import android.util.Log;

import com.global.fake.videocallandchat.FV_SplashScreen;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps the splash screen's AdMob interstitial once it is loaded.
 */
public class AdmobLoadCallback extends InterstitialAdLoadCallback {
    public final FV_SplashScreen splashScreen;

    public AdmobLoadCallback(FV_SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        splashScreen.admobInterstitial = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("Splash", "interstitial not loaded: " + loadAdError.getMessage());
        // Null here marks that no interstitial is ready, even if an earlier load had stored one.
        splashScreen.admobInterstitial = null;
    }
}
