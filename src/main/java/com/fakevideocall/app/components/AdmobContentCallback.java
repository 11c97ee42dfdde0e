/*
 * Sends both outcomes of the splash interstitial, closed or failed to show, down one path:
 * StartActivity is started and the splash is finished, so back does not return to it.
 */
package com.fakevideocall.app.components;

import android.content.Intent;

import com.global.fake.videocallandchat.FV_SplashScreen;
import com.global.fake.videocallandchat.StartActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Leaves the splash screen for StartActivity once its interstitial is closed or fails to show.
 */
public class AdmobContentCallback extends FullScreenContentCallback {
    public final FV_SplashScreen splashScreen;

    public AdmobContentCallback(FV_SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        splashScreen.startActivity(new Intent(splashScreen, StartActivity.class));
        splashScreen.finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Routing a failed show to the same exit still moves the user on to StartActivity.
        onAdDismissedFullScreenContent();
    }
}
