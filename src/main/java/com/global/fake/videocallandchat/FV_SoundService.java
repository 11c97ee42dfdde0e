/*
 * Rings and vibrates for an incoming fake call and brings up FV_CameraActivity. onCreate builds a
 * looping player from the raw ring clip, starts the vibration and opens the call screen. Android
 * calls onStartCommand after onCreate, and it starts the ringing. onDestroy stops and releases
 * both.
 */
package com.global.fake.videocallandchat;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.os.Vibrator;
import android.util.Log;

public class FV_SoundService extends Service {

    public MediaPlayer ringPlayer;
    public Vibrator vibrator;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        ringPlayer = MediaPlayer.create(this, R.raw.ring);
        ringPlayer.setLooping(true);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        Log.i("Receiver", "Broadcast received: service started ");

        // The pattern alternates wait and vibrate times and starts with a 0 ms wait, so it gives 8
        // pulses of 1000 ms split by 1000 ms pauses, about 16 s in all. Repeat index -1 plays it
        // once.
        vibrator.vibrate(new long[]{0, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000}, -1);

        Intent i = new Intent(getApplicationContext(), FV_CameraActivity.class);
        // A service context has no task of its own, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplicationContext().startActivity(i);
    }


    @Override
    public void onDestroy() {
        vibrator.cancel();
        ringPlayer.stop();
        ringPlayer.release();
        stopSelf();

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ringPlayer.start();
        return START_NOT_STICKY;
    }
}
