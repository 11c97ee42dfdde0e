package com.fakevideocall.app.components;

import android.util.Log;

import com.android.volley.Response;
import com.fakevideocall.app.components.util.Constants;
import com.global.fake.videocallandchat.FV_SplashScreen;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Takes the remote config: keeps it on the splash screen, copies each value of its "ads",
 * "settings" and "rate" objects into the Constants field of the same name, and goes on. A body
 * that is not JSON goes on with the defaults.
 */
public class ConfigResponseListener implements Response.Listener<String> {
    public final FV_SplashScreen splashScreen;

    public ConfigResponseListener(FV_SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void onResponse(String response) {
        try {
            // A body that is not a JSON object throws here, before any field is set, so every
            // value stays as it was.
            splashScreen.configJson = new JSONObject(response);
            // optJSONObject and optString give null for a missing key, so a partial config changes
            // only what it contains.
            splashScreen.adsJson = splashScreen.configJson.optJSONObject("ads");
            splashScreen.settingsJson = splashScreen.configJson.optJSONObject("settings");
            splashScreen.rateJson = splashScreen.configJson.optJSONObject("rate");
            splashScreen.appKey = splashScreen.configJson.optString("appKey", null);
            splashScreen.bannerUrl = splashScreen.configJson.optString("bannerUrl", null);
            splashScreen.nativeUrl = splashScreen.configJson.optString("nativeUrl", null);
            copyToConstants(splashScreen.adsJson);
            copyToConstants(splashScreen.settingsJson);
            // Applied in this order, so a key present in more than one object takes the "rate"
            // value over "settings" over "ads".
            copyToConstants(splashScreen.rateJson);
        } catch (JSONException e) {
            Log.e("Config", "not a config: " + e.getMessage());
        }
        // Outside the try, so ads load whether or not the config could be applied.
        FV_SplashScreen.loadAds(splashScreen);
    }

    /**
     * Each key must name a public static String field of Constants: {"interstitialAdId": "x"} sets
     * Constants.interstitialAdId to "x"; other keys are logged and skipped.
     */
    private static void copyToConstants(JSONObject values) throws JSONException {
        if (values == null) {
            return;
        }
        for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                // Android's getString turns numbers and booleans into text, so each value lands as
                // a String.
                Constants.class.getField(key).set(null, values.getString(key));
            } catch (NoSuchFieldException | IllegalAccessException e) {
                Log.w("Config", "unknown key: " + key);
            }
        }
    }
}
