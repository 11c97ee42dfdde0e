package app.util;

import com.global.fake.videocallandchat.utils.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Follows a shown app-open ad: once it is gone, or could not be shown, the ad is dropped and the
 * next one is asked for.
 */
public class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The static flag is shared by all screens, so while it is true any of them can see an ad
        // is on screen.
        AppOpenManager.isAdShowing = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The shown ad is used up: clearing it before loadAd keeps it from being shown twice.
        manager.appOpenAd = null;
        AppOpenManager.isAdShowing = false;
        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show ends like a dismissal: the flag clears and a fresh ad is requested.
        onAdDismissedFullScreenContent();
    }
}
