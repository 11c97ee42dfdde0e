/*
 * Launch screen. It counts launches in "USER_DETAILS", then either fetches the ad configuration
 * with Volley or blocks on a no-internet dialog that cannot be cancelled. The response goes to
 * ConfigResponseListener and failures go to ConfigErrorListener, and both are given this activity.
 * loadAds is static and takes the splash instance. It fills the static interstitial fields that
 * the other screens read on back presses and option taps. It then either shows an already-set gms
 * interstitial or moves on to StartActivity and finishes the splash.
 */
package com.global.fake.videocallandchat;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.InterstitialAd;
import com.fakevideocall.app.components.AdmobContentCallback;
import com.fakevideocall.app.components.AdmobLoadCallback;
import com.fakevideocall.app.components.ConfigErrorListener;
import com.fakevideocall.app.components.ConfigResponseListener;
import com.fakevideocall.app.components.InternetDialogClickListener;
import com.fakevideocall.app.components.SystemUiVisibilityListener;
import com.fakevideocall.app.components.util.Constants;
import com.google.android.gms.ads.AdRequest;

import org.json.JSONObject;

public class FV_SplashScreen extends AppCompatActivity {

    public LottieAnimationView animationView;
    /**
     * loadAds shows this ad when it is set, with AdmobContentCallback handling its full-screen
     * events. While it is null, loadAds goes straight to StartActivity.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    public static com.google.android.gms.ads.interstitial.InterstitialAd adConfig;
    /**
     * Static so that later screens can hand it to AdManager. GenderActivity and
     * RegistrationActivity use it for back presses, the male option and the registration submit.
     */
    public static InterstitialAd interstitialAdFirst;
    /**
     * GenderActivity uses this one for the female option.
     */
    public static InterstitialAd interstitialAdSecond;
    public JSONObject configJson, adsJson, settingsJson, rateJson;
    public String appKey, bannerUrl, nativeUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            // The system UI flags are set before the layout is inflated. The listener gets the
            // decor view so it can act on later visibility changes.
            getWindow().getDecorView().setSystemUiVisibility(5894);
            View decorView = getWindow().getDecorView();
            decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this, decorView));
        }

        setContentView(R.layout.activity_splash_screen);

        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("USER_DETAILS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Read, increment, write: the first launch stores 0 + 1 = 1 and the fifth stores 5. commit
        // writes synchronously, so the new count is saved before the network request starts.
        editor.putInt("ShowRate_Count", sharedPreferences.getInt("ShowRate_Count", 0) + 1);
        editor.commit();

        animationView = findViewById(R.id.animation_view);
        if (FV_ListingActivity.isNetworkAvailable(this)) {

            Volley.newRequestQueue(this).add(new StringRequest(Request.Method.GET,
                    "https://admin-panel.example/panel_of_admin_application/api_of_applications/Fvc_ads_aa",
                    new ConfigResponseListener(this), new ConfigErrorListener(this)));

        } else {
            try {
                // With no network, neither back nor a tap outside closes this dialog. The accept
                // button, handled by InternetDialogClickListener, is the only way out.
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_internet);
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                Window window = dialog.getWindow();
                window.setBackgroundDrawableResource(android.R.color.transparent);
                TextView textviewTitle = (TextView) window.findViewById(R.id.textviewTitle);
                TextView textviewMessage = (TextView) window.findViewById(R.id.textviewMessage);
                TextView buttonAccept = (TextView) window.findViewById(R.id.buttonAccept);
                buttonAccept.setOnClickListener(new InternetDialogClickListener(FV_SplashScreen.this, dialog));
                dialog.show();
            } catch (Exception e) {
                Log.e("error-->>", e.getMessage());
            }
        }


    }
    public static void loadAds(FV_SplashScreen splashScreen) {
        // Both interstitials start loading here. Each call replaces them, so screens that read the
        // static fields get the instances from the latest call.
        interstitialAdFirst = new InterstitialAd(splashScreen, Constants.interstitialAdId);
        interstitialAdFirst.loadAd();
        interstitialAdSecond = new InterstitialAd(splashScreen, Constants.secondInterstitialAdId);
        interstitialAdSecond.loadAd();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(splashScreen, Constants.admobInterstitialId,
                new AdRequest.Builder().build(), new AdmobLoadCallback(splashScreen));
        // AdMob load is asynchronous, so admobInterstitial is usually still null on this call unless
        // it was set earlier. In that case navigation happens immediately.
        if (splashScreen.admobInterstitial == null) {
            splashScreen.startActivity(new Intent(splashScreen, StartActivity.class));
            splashScreen.finish();
            return;
        }
        // The content callback is attached before show, so the ad's full-screen events are
        // delivered to it from the first one.
        splashScreen.admobInterstitial.setFullScreenContentCallback(new AdmobContentCallback(splashScreen));
        splashScreen.admobInterstitial.show(splashScreen);
    }

}
