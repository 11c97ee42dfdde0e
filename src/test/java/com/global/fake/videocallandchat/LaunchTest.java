/*
 * Checks the app from launch on. The splash counts the launch and moves to StartActivity when the
 * config request fails or a response is handed in directly, and it shows a retry dialog when
 * offline. The daily reminder alarm posts a notification that opens the listing, and a foreground
 * start asks for an app-open ad. A screen with native ads hides their containers and leaves on
 * back. Several tests read Constants statics or the stored launch count that the splash updates.
 */
package com.global.fake.videocallandchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.fakevideocall.app.components.ConfigResponseListener;
import com.fakevideocall.app.components.util.Constants;
import com.global.fake.videocallandchat.utils.AppOpenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/**
 * Launch and remote config, the daily reminder, the app-open ad and the ad helpers with no ad
 * filling.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads the count the splash increments. With the default of 0, a result of 1 is one increment
     * on a fresh store.
     */
    private int launches() {
        return app.getSharedPreferences("USER_DETAILS", Context.MODE_PRIVATE).getInt("ShowRate_Count", 0);
    }

    private FV_SplashScreen offlineSplash() {
        // With no active network the splash takes its offline path (see the dialog test). Tests
        // that hand a response straight to the listener start from here.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        return Robolectric.buildActivity(FV_SplashScreen.class).setup().get();
    }

    @Test
    public void launchCountsAndReachesStartWhenTheConfigRequestFails() throws Exception {
        // Built with the default network, so the real config request is made and fails. The splash
        // moves on only after that, from another thread, hence the sleep-and-idle loop of up to 30
        // s.
        FV_SplashScreen splash = Robolectric.buildActivity(FV_SplashScreen.class).setup().get();
        assertEquals(1, launches());
        for (int i = 0; i < 300 && !splash.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Screens.assertNext(StartActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void configFillsConstantsAndKeepsDefaultsOfAbsentKeys() throws Exception {
        FV_SplashScreen splash = offlineSplash();
        String playUrl = Constants.playUrl;
        // ads and settings each carry one key. playUrl is absent, so it keeps its prior value, and
        // the empty rate object changes nothing checked here.
        new ConfigResponseListener(splash).onResponse("{\"appKey\": \"k1\", \"ads\": {\"secondInterstitialAdId\": \"fb_second\"},"
                + " \"settings\": {\"showPlayCard\": \"YES\"}, \"rate\": {}}");
        assertEquals("fb_second", Constants.secondInterstitialAdId);
        assertEquals("YES", Constants.showPlayCard);
        assertEquals(playUrl, Constants.playUrl);
        // The listener also stores the app key and the ads object on the splash.
        assertEquals("k1", splash.appKey);
        assertEquals("fb_second", splash.adsJson.getString("secondInterstitialAdId"));
        Screens.assertNext(StartActivity.class);
        // showPlayCard is static; it is set back for the other tests.
        Constants.showPlayCard = "yes";
    }

    @Test
    public void configThatIsNotJsonGoesOnWithTheDefaults() {
        FV_SplashScreen splash = offlineSplash();
        String adId = Constants.interstitialAdId;
        // A body that is not JSON leaves configJson null and the checked constant unchanged, and
        // the splash still goes on to StartActivity.
        new ConfigResponseListener(splash).onResponse("<html>busy</html>");
        assertNull(splash.configJson);
        assertEquals(adId, Constants.interstitialAdId);
        Screens.assertNext(StartActivity.class);
    }

    @Test
    public void offlineShowsTheDialogWhoseButtonRunsTheSplashAgain() {
        FV_SplashScreen splash = offlineSplash();
        // The launch is counted even offline.
        assertEquals(1, launches());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // While the dialog shows, no screen is started.
        assertNull(Screens.next());
        // Accepting dismisses the dialog, starts the splash again and finishes this one.
        dialog.findViewById(R.id.buttonAccept).performClick();
        assertFalse(dialog.isShowing());
        Screens.assertNext(FV_SplashScreen.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void dailyReminderPostsTheNotificationThatOpensTheListing() throws Exception {
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The channel exists although no activity was built here, so application start creates it,
        // along with the alarm read next.
        assertNotNull(notifications.getNotificationChannel("fake"));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // Fires the alarm's pending intent by hand. idle delivers what that posts on the main
        // looper before the notification, id 1, is looked up.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Notification notification = shadowOf(notifications).getNotification(1);
        assertEquals("fake", notification.getChannelId());
        // Tapping the notification opens the listing.
        notification.contentIntent.send();
        Screens.assertNext(FV_ListingActivity.class);
    }

    @Test
    public void foregroundAsksForAnAppOpenAdThatNeverFills() {
        AppOpenManager manager = FV_App.appOpenManager;
        // Cleared so the check below proves that this ON_START set it.
        manager.loadCallback = null;
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).get();
        // A registry moved by hand delivers ON_START to the manager as the process lifecycle
        // would. The activity is only its owner and is never set up.
        LifecycleRegistry process = new LifecycleRegistry(activity);
        process.addObserver(manager);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertNotNull(manager.loadCallback);
        shadowOf(Looper.getMainLooper()).idle();
        // After pending main-thread work runs, no ad has been stored.
        assertFalse(manager.isAdAvailable());
    }

    @Test
    public void adHelpersGoStraightOnAndNativeContainersHide() {
        GenderActivity gender = Robolectric.buildActivity(GenderActivity.class).setup().get();
        // Native loads report failure by a post to the main looper, so idle must run before the
        // containers are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, gender.nativeAdContainer.getVisibility());
        assertEquals(View.GONE, gender.nativeAdContainerBanner.getVisibility());
        // With no ad to show, back finishes the screen at once.
        gender.onBackPressed();
        assertTrue(gender.isFinishing());
    }
}
