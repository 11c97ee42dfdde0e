package com.fakevideocall.app.components;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.global.fake.videocallandchat.FV_SplashScreen;

/**
 * The remote config could not be had: the app goes on with the built-in defaults.
 */
public class ConfigErrorListener implements Response.ErrorListener {
    public final FV_SplashScreen splashScreen;

    public ConfigErrorListener(FV_SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("Config", "no config: " + error);
        // Ads still load on failure, so a missing config never holds up the splash screen;
        // Constants keep their defaults.
        FV_SplashScreen.loadAds(splashScreen);
    }
}
