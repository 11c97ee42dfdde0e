/*
 * Loads an app open ad and shows it when the whole app comes to the foreground. The constructor
 * registers the manager for every activity's lifecycle callbacks, which keep currentActivity
 * pointing at the latest started or resumed activity. It also registers for process lifecycle
 * events, whose ON_START calls showAdIfAvailable. When no ad is ready, that call starts a load
 * instead, so the fetched ad is shown on a later return to the foreground.
 */
package com.global.fake.videocallandchat.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.fakevideocall.app.components.util.Constants;
import app.util.AppOpenAdCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Static and only read in this class; showAdIfAvailable skips showing while it is true.
     */
    public static boolean isAdShowing = false;

    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public final Application application;
    /**
     * Set to null when any activity is destroyed, and filled again when another activity starts or
     * resumes.
     */
    public Activity currentActivity;





    public AppOpenManager(Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        // Process ON_START fires when the app's first activity becomes visible after none were,
        // not on every switch between activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }


    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        // The loaded ad stays in this field, and isAdAvailable only checks it for
                        // null.
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
                        // On failure appOpenAd stays null, so the next foreground event starts
                        // another load.
                        Log.d("AppOpenManager", "error in loading");
                    }
                };
        AdRequest request = getAdRequest();
        AppOpenAd.load(
                application,
                Constants.appOpenAdId,
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback);
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }



    private AdRequest getAdRequest() {
        return new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
    }


    private void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isAdShowing && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            AppOpenAd ad = appOpenAd;
            AppOpenAdCallback fullScreenContentCallback = new AppOpenAdCallback(this);

            ad.show(currentActivity, fullScreenContentCallback);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");

            loadAd();
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d("AppOpenManager", "onStart");
    }

    /** ActivityLifecycleCallback methods. */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }
}
