package com.fakevideocall.app.components;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.global.fake.videocallandchat.FV_SoundService;

/**
 * Gets the scheduled call from FV_MainActivity and starts the ringing service once the delay in
 * "MyData" (ms) has passed.
 */
public class CallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // FV_MainActivity registers this on each click, so one broadcast is all it waits for.
        context.unregisterReceiver(this);
        // The activity that sent the broadcast finishes at once; the application context stays
        // valid for the delayed start.
        final Context appContext = context.getApplicationContext();
        // A missing extra gives 0, so the ring starts on the next turn of the main loop.
        int delay = intent.getIntExtra("MyData", 0);
        Log.i("Receiver", "Broadcast received: call in " + delay + " ms");
        // The delay runs on the main looper: e.g. MyData 30000 starts FV_SoundService 30 s later,
        // while the process is alive.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                appContext.startService(new Intent(appContext, FV_SoundService.class));
            }
        }, delay);
    }
}
