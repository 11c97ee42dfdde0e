/*
 * Runs once per process start. It creates the AppOpenManager that is shared through a static
 * field, registers the high-importance channel "fake" on API 26 and later, and schedules a
 * repeating RTC_WAKEUP alarm that broadcasts to NotificationReceiver.
 */
package com.global.fake.videocallandchat;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import com.global.fake.videocallandchat.utils.AppOpenManager;
import com.global.fake.videocallandchat.utils.NotificationReceiver;

/**
 * The application: the app-open ad manager, the reminder's notification channel "fake" and the
 * daily alarm that sends the reminder.
 */
public class FV_App extends Application {

    public static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("fake", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        // Request code 0 and the same explicit intent yield an equal PendingIntent on each start,
        // so the alarm set below replaces the earlier one instead of adding another.
        PendingIntent reminder = PendingIntent.getBroadcast(this, 0, new Intent(this, NotificationReceiver.class), 0);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // The first fire comes one day after this start. Because each start resets the alarm,
        // opening the app daily keeps pushing the reminder forward.
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
                AlarmManager.INTERVAL_DAY, reminder);
    }
}
